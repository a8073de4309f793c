package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A circuit component whose front repeats the signal at its back a fixed number of server ticks
 * later. The queue lives in its DelayedCircuitBlockEntity.
 */
public class DelayedCircuitComponentBlock extends CircuitComponentBlock implements EntityBlock {
    /**
     * One delay per block, shared by every placed copy of it.
     */
    private final int delayTicks;

    public DelayedCircuitComponentBlock(int delayTicks, BlockBehaviour.Properties properties) {
        super(properties);
        this.delayTicks = delayTicks;
    }

    int delayTicks() {
        return delayTicks;
    }

    /**
     * Shows the output and updates the neighbours. This block has no input indicator, so
     * inputActive is not shown.
     */
    void setOutput(Level level, BlockPos pos, BlockState state, int power, boolean inputActive) {
        // Writing only on a change means an unchanged output sends no updates to neighbours or
        // clients.
        if (state.getValue(POWER) != power) level.setBlock(pos, state.setValue(POWER, power), Block.UPDATE_ALL);
    }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DelayedCircuitBlockEntity(pos, state);
    }

    /**
     * Ticks only on the server, where the queue is kept.
     */
    @Override public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // A null ticker means nothing ticks on the client or for another block entity type.
        if (level.isClientSide() || type != DelayedCircuitBlockEntity.TYPE) return null;
        // The cast holds because type was checked against DelayedCircuitBlockEntity.TYPE above.
        return (tickLevel, pos, tickState, entity) -> ((DelayedCircuitBlockEntity) entity).tickServer();
    }

    @Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock,
                                             BlockPos neighborPos, boolean movedByPiston) {
        // Every neighbour change hands off to the entity, which reads the input again itself.
        if (level.getBlockEntity(pos) instanceof DelayedCircuitBlockEntity entity) entity.observeInput();
    }
}
