// Stand-in of Minecraft's wall torch block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class WallTorchBlock extends TorchBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public WallTorchBlock(SimpleParticleType flameParticle, Properties properties) { super(flameParticle, properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Minecraft tries each horizontal look direction with a survival check; this uses only the
        // clicked face, without any check.
        return face.getAxis().isHorizontal() ? defaultBlockState().setValue(FACING, face) : null;
    }
}
