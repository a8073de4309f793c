// Stand-in of Minecraft's composter for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ComposterBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_COMPOSTER;
    // Filled by Items when it loads.
    public static final Map<Item, Float> COMPOSTABLES = new LinkedHashMap<>();
    public ComposterBlock(BlockBehaviour.Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }
    public static BlockState insertItem(Entity entity, BlockState state, ServerLevel level, ItemStack stack, BlockPos pos) {
        int current = state.getValue(LEVEL);
        Float chance = COMPOSTABLES.get(stack.getItem());
        if (current >= 7 || chance == null) return state;
        if ((current != 0 || chance <= 0.0F) && level.getRandom().nextDouble() >= chance) return state;
        BlockState next = state.setValue(LEVEL, current + 1);
        level.setBlock(pos, next, UPDATE_ALL);
        return next;
    }
}
