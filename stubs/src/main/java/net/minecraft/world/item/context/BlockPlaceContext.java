// Stand-in of BlockPlaceContext for running the mod here.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    private boolean replaceClicked = true;
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.getHand(), context.hit);
        replaceClicked = getLevel().getBlockState(hit.getBlockPos()).canBeReplaced(this);
    }
    @Override public BlockPos getClickedPos() { return replaceClicked ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection()); }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(this); }
    public boolean replacingClickedOnBlock() { return replaceClicked; }
}
