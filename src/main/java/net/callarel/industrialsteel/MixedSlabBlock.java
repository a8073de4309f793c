/*
 * A single block holds two horizontal slabs at once. PRIMARY and SECONDARY store each slab as an
 * index from 0 to 107, and IndustrialSteelMod.horizontalSlabAt resolves an index to a slab.
 * Breaking the block drops one slab per index, and pick-block returns only the primary one.
 */
package net.callarel.industrialsteel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public final class MixedSlabBlock extends Block {
    /**
     * The count sets the upper bound of both index properties; indices run from 0 to 107.
     */
    public static final int SLAB_COUNT = 108;
    public static final IntegerProperty PRIMARY = IntegerProperty.create("primary", 0, SLAB_COUNT - 1);
    public static final IntegerProperty SECONDARY = IntegerProperty.create("secondary", 0, SLAB_COUNT - 1);
    public static final BooleanProperty PRIMARY_BOTTOM = BooleanProperty.create("primary_bottom");

    public MixedSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state sets both indices to 0 and PRIMARY_BOTTOM to true.
        registerDefaultState(defaultBlockState()
                .setValue(PRIMARY, 0)
                .setValue(SECONDARY, 0)
                .setValue(PRIMARY_BOTTOM, true));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PRIMARY, SECONDARY, PRIMARY_BOTTOM);
    }

    @Override protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Two stacks are always returned, even when both indices match, so primary 3 with
        // secondary 3 gives two stacks of the same slab.
        return List.of(
                new ItemStack(IndustrialSteelMod.horizontalSlabAt(state.getValue(PRIMARY))),
                new ItemStack(IndustrialSteelMod.horizontalSlabAt(state.getValue(SECONDARY))));
    }

    @Override protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(IndustrialSteelMod.horizontalSlabAt(state.getValue(PRIMARY)));
    }
}
