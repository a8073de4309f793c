package net.callarel.industrialsteel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * One block that stores two vertical slabs of possibly different types; the properties hold
 * indices into the 108 slab table.
 */
public final class MixedVerticalSlabBlock extends Block {
    /**
     * The range covers every table index. The state count is the product of the property sizes,
     * e.g. 108 × 108 for each facing value.
     */
    public static final IntegerProperty PRIMARY = IntegerProperty.create("primary", 0, MixedSlabBlock.SLAB_COUNT - 1);
    public static final IntegerProperty SECONDARY = IntegerProperty.create("secondary", 0, MixedSlabBlock.SLAB_COUNT - 1);
    /**
     * The primary half's facing; the secondary half fills the other side.
     */
    public static final EnumProperty<Direction> FACING = VerticalSlabBlock.FACING;

    public MixedVerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // MixedSlabPlacement always sets all three properties.
        registerDefaultState(defaultBlockState()
                .setValue(PRIMARY, 0)
                .setValue(SECONDARY, 0)
                .setValue(FACING, Direction.NORTH));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PRIMARY, SECONDARY, FACING);
    }

    /**
     * Each half drops its own vertical slab item, so breaking returns both.
     */
    @Override protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Both items always drop, ignoring tool and loot table.
        return List.of(
                new ItemStack(IndustrialSteelMod.verticalSlabAt(state.getValue(PRIMARY))),
                new ItemStack(IndustrialSteelMod.verticalSlabAt(state.getValue(SECONDARY))));
    }

    /**
     * Pick-block gives only the primary vertical slab.
     */
    @Override protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        // includeData is not used.
        return new ItemStack(IndustrialSteelMod.verticalSlabAt(state.getValue(PRIMARY)));
    }
}
