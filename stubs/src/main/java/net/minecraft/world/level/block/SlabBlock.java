// Stand-in of Minecraft's slab block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;
    public SlabBlock(Properties properties) {
        // Minecraft's slab also has WATERLOGGED, which its placement sets too; here TYPE is the
        // only property.
        super(properties, TYPE);
        registerDefaultState(defaultBlockState().setValue(TYPE, SlabType.BOTTOM));
    }
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        BlockState existing = context.getLevel().getBlockState(pos);
        if (existing.is(this)) return existing.setValue(TYPE, SlabType.DOUBLE);
        Direction face = context.getClickedFace();
        boolean top = face == Direction.DOWN || face != Direction.UP && context.getClickLocation().y - pos.getY() > 0.5;
        return defaultBlockState().setValue(TYPE, top ? SlabType.TOP : SlabType.BOTTOM);
    }
    @Override protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        SlabType type = state.getValue(TYPE);
        if (type == SlabType.DOUBLE || !context.getItemInHand().is(asItem())) return false;
        if (!context.replacingClickedOnBlock()) return true;
        boolean bottom = type == SlabType.BOTTOM, upper = context.getClickLocation().y - context.getClickedPos().getY() > 0.5;
        Direction face = context.getClickedFace();
        return face == (bottom ? Direction.UP : Direction.DOWN) || upper == bottom && face.getAxis().isHorizontal();
    }
}
