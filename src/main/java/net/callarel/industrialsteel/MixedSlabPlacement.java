package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Joins two catalogued slabs of different kinds into one mixed block when a slab item is used on
 * the open half of a placed one.
 */
final class MixedSlabPlacement {
    private MixedSlabPlacement() {}

    /**
     * The open half is the top face of a bottom slab, the bottom face of a top slab, or the front
     * (FACING) of a vertical slab. A slab of the same kind, or anything else, gives PASS so vanilla
     * handles it.
     */
    static InteractionResult tryPlace(Player player, Level level, ItemStack held, BlockHitResult hit) {
        // Items that place no block pass.
        if (!(held.getItem() instanceof BlockItem item)) return InteractionResult.PASS;
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        // The horizontal mix is tried first. The vertical one is tried only when it returns null.
        BlockState mixed = mixedHorizontal(state, item.getBlock(), hit.getDirection());
        if (mixed == null) mixed = mixedVertical(state, item.getBlock(), hit.getDirection());
        if (mixed == null) return InteractionResult.PASS;
        // As in useBlock, the change happens on the server; the client still swings the hand.
        if (!level.isClientSide()) {
            level.setBlockAndUpdate(pos, mixed);
            // Creative players keep the slab.
            if (!player.getAbilities().instabuild) held.shrink(1);
        }
        // SUCCESS on both sides keeps vanilla from also placing the held slab.
        return InteractionResult.SUCCESS;
    }

    private static BlockState mixedHorizontal(BlockState state, Block heldBlock, Direction face) {
        Integer existing = IndustrialSteelMod.horizontalSlabIndex(state.getBlock());
        Integer added = IndustrialSteelMod.horizontalSlabIndex(heldBlock);
        // A slab of the same kind returns null, leaving vanilla to make a double slab.
        if (existing == null || added == null || existing.equals(added)) return null;
        SlabType type = state.getValue(SlabBlock.TYPE);
        boolean bottom = type == SlabType.BOTTOM;
        // A double slab has no open half. A bottom slab must be hit on UP, a top slab on DOWN.
        if (type == SlabType.DOUBLE || face != (bottom ? Direction.UP : Direction.DOWN)) return null;
        // PRIMARY is the slab already placed and SECONDARY the held one. PRIMARY_BOTTOM records
        // whether the placed slab is the lower half.
        return IndustrialSteelMod.MIXED_SLAB.defaultBlockState()
                .setValue(MixedSlabBlock.PRIMARY, existing)
                .setValue(MixedSlabBlock.SECONDARY, added)
                .setValue(MixedSlabBlock.PRIMARY_BOTTOM, bottom);
    }

    private static BlockState mixedVertical(BlockState state, Block heldBlock, Direction face) {
        Integer existing = IndustrialSteelMod.verticalSlabIndex(state.getBlock());
        Integer added = IndustrialSteelMod.verticalSlabIndex(heldBlock);
        if (existing == null || added == null || existing.equals(added)) return null;
        Direction facing = state.getValue(VerticalSlabBlock.FACING);
        // The new block keeps the existing facing, so the primary half stays where it was.
        if (face != facing) return null;
        return IndustrialSteelMod.MIXED_VERTICAL_SLAB.defaultBlockState()
                .setValue(MixedVerticalSlabBlock.PRIMARY, existing)
                .setValue(MixedVerticalSlabBlock.SECONDARY, added)
                .setValue(MixedVerticalSlabBlock.FACING, facing);
    }
}
