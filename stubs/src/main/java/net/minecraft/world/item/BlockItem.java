// Stand-in of BlockItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    // Places the block, then hands the stack's components to a new block entity.
    @Override public InteractionResult useOn(UseOnContext use) {
        BlockPlaceContext context = new BlockPlaceContext(use);
        BlockState state = context.canPlace() ? getPlacementState(context) : null;
        BlockPos pos = context.getClickedPos();
        Level level = context.getLevel();
        if (state == null || !level.setBlock(pos, state, Block.UPDATE_ALL)) return InteractionResult.FAIL;
        BlockEntity entity = level.getBlockEntity(pos);
        if (entity != null && level.getBlockState(pos).is(state.getBlock())) entity.applyComponentsFromItemStack(context.getItemInHand());
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }

    protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }
}
