// Stand-in of StandingAndWallBlockItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Item.Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override protected BlockState getPlacementState(BlockPlaceContext context) {
        boolean wall = context.getClickedFace().getAxis() != attachmentDirection.getAxis();
        return wall ? wallBlock.getStateForPlacement(context) : super.getPlacementState(context);
    }
}
