// Stand-in of BlockItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block getBlock() { return block; }
    @Override public InteractionResult useOn(UseOnContext use) {
        var context = new BlockPlaceContext(use);
        var state = context.canPlace() ? getPlacementState(context) : null;
        var pos = context.getClickedPos();
        var level = context.getLevel();
        // Unlike Minecraft, the state is not checked against entity collisions, and no place
        // sound, game event or setPlacedBy call follows.
        if (state == null || !level.setBlock(pos, state, Block.UPDATE_ALL)) return InteractionResult.FAIL;
        var entity = level.getBlockEntity(pos);
        if (entity != null && level.getBlockState(pos).is(state.getBlock())) entity.applyComponentsFromItemStack(context.getItemInHand());
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
    protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }
}
