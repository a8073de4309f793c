// Stand-in of Minecraft's growing plant columns for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;

public class GrowingPlantBlock extends Block {
    protected final Direction growthDirection;
    private final Supplier<Block> head;
    GrowingPlantBlock(Properties properties, Direction growthDirection, Supplier<Block> head, Property<?>... stateProperties) {
        super(properties, stateProperties);
        this.growthDirection = growthDirection;
        this.head = head;
    }
    @Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Minecraft checks survival through shape updates and a scheduled tick; here only an air
        // block behind breaks it, and at once.
        if (level.getBlockState(pos.relative(growthDirection.getOpposite())).isAir()) level.destroyBlock(pos, true);
    }
    @Override protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(new ItemStack(head.get())); }
}
