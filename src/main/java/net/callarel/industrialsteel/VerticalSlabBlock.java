package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A half block standing upright against one side of its space. FACING is the open side; the
 * half fills the side opposite it, its back.
 */
public final class VerticalSlabBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * Boxes are in sixteenths of a block. Each fills one full-height horizontal half, named for
     * the side that half sits against.
     */
    private static final VoxelShape BACK_NORTH = Block.box(0, 0, 0, 16, 16, 8);
    private static final VoxelShape BACK_SOUTH = Block.box(0, 0, 8, 16, 16, 16);
    private static final VoxelShape BACK_WEST = Block.box(0, 0, 0, 8, 16, 16);
    private static final VoxelShape BACK_EAST = Block.box(8, 0, 0, 16, 16, 16);

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * On a side face it faces that face, its back against the clicked block; on a top or bottom
     * face it faces the player.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // A top or bottom face gives no side to face, so the player's horizontal direction is
        // flipped and the open side faces the player. On a side face, the back then rests against
        // the clicked block.
        return defaultBlockState().setValue(FACING, face.getAxis() == Direction.Axis.Y
                ? context.getHorizontalDirection().getOpposite() : face);
    }

    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is always the half opposite FACING; for example, SOUTH fills the north half.
        // NORTH falls to the default.
        return switch (state.getValue(FACING)) {
            case SOUTH -> BACK_NORTH;
            case WEST -> BACK_EAST;
            case EAST -> BACK_WEST;
            default -> BACK_SOUTH;
        };
    }
}
