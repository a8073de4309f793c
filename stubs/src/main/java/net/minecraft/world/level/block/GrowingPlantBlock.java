// Stand-in of Minecraft's growing plant columns for running the mod here.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;

public class GrowingPlantBlock extends Block {
    protected final Direction growthDirection;
    private final Supplier<Block> head;
    public GrowingPlantBlock(BlockBehaviour.Properties properties, Direction growthDirection, Supplier<Block> head) {
        super(properties);
        this.growthDirection = growthDirection;
        this.head = head;
    }
    @Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        if (level.getBlockState(pos.relative(growthDirection.getOpposite())).isAir()) level.destroyBlock(pos, true);
    }
    @Override protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        return List.of(new ItemStack(head.get()));
    }
}
