// Stand-in of StandingAndWallBlockItem for running the mod here.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;
    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        BY_BLOCK.put(wallBlock, this);
    }
    @Override protected BlockState getPlacementState(BlockPlaceContext context) {
        // The choice here rests on the clicked face alone; vanilla tries the player's looking
        // directions and checks that the state can survive.
        boolean wall = context.getClickedFace().getAxis() != attachmentDirection.getAxis();
        return wall ? wallBlock.getStateForPlacement(context) : super.getPlacementState(context);
    }
}
