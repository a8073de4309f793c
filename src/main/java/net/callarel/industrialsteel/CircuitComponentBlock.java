package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A directional signal component: it reads from its back and emits POWER from its front, the side
 * FACING points to.
 */
public class CircuitComponentBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final IntegerProperty POWER = BlockStateProperties.POWER;

    public CircuitComponentBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default faces north with zero power. POWER ranges from 0 to 15.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(POWER, 0));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, POWER);
    }

    /**
     * Like a repeater, the front points away from the player who places it.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        // getHorizontalDirection is the way the player is looking, so the front ends up away from
        // them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    /**
     * The signal coming into pos from the neighbour on that side.
     */
    static int readSignal(Level level, BlockPos pos, Direction side) {
        // side points from pos toward the neighbour. That matches the direction convention
        // getSignal uses below.
        return level.getSignal(pos.relative(side), side);
    }

    @Override protected boolean isSignalSource(BlockState state) {
        // Every state is a source, including those with POWER 0.
        return true;
    }

    /**
     * As in the game, direction points from the block asking toward this one, so only the front
     * neighbour sees the power.
     */
    @Override protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Example: with FACING NORTH, only the north neighbour, asking with SOUTH, gets POWER.
        // Every other side gets 0.
        return direction == state.getValue(FACING).getOpposite() ? state.getValue(POWER) : 0;
    }
}
