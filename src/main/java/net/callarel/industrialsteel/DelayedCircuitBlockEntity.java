/*
 * A block entity backs delayed circuit components. Each server tick it samples the signal at the
 * block's rear into a DelayedSignalBuffer and, when the buffer releases a value, hands it to the
 * block's setOutput. registerType must run exactly once, before any instance is built: the
 * constructor throws while TYPE is null, and a second registration throws too. The buffer's input,
 * initialized flag and pending queue are saved and loaded with the block.
 */
package net.callarel.industrialsteel;

import java.util.Objects;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

final class DelayedCircuitBlockEntity extends BlockEntity {
    /**
     * The field stays null until registerType assigns it.
     */
    static BlockEntityType<DelayedCircuitBlockEntity> TYPE;

    static void registerType(Block... blocks) {
        if (TYPE != null) throw new IllegalStateException("Delayed circuit type already registered");
        TYPE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath("ideas", "delayed_circuit"),
                new BlockEntityType<>(DelayedCircuitBlockEntity::new, Set.of(blocks)));
    }

    private final DelayedSignalBuffer buffer;

    DelayedCircuitBlockEntity(BlockPos pos, BlockState state) {
        super(Objects.requireNonNull(TYPE, "Delayed circuit type has not been registered"), pos, state);
        // The delay is fixed from the block when the entity is built. The state's block must be a
        // DelayedCircuitComponentBlock, or the cast fails.
        this.buffer = new DelayedSignalBuffer(((DelayedCircuitComponentBlock) state.getBlock()).delayTicks());
    }

    void observeInput() {
        if (!(getLevel() instanceof ServerLevel level)) return;
        BlockState state = level.getBlockState(getBlockPos());
        if (!(state.getBlock() instanceof DelayedCircuitComponentBlock)) return;
        // The rear is the side opposite the facing, so the input is read from behind the
        // component.
        int rear = CircuitComponentBlock.readSignal(level, getBlockPos(),
                state.getValue(CircuitComponentBlock.FACING).getOpposite());
        // observe reports a change by returning true, and only then is the entity marked dirty for
        // saving.
        if (buffer.observe(rear, level.getGameTime(), state.getValue(CircuitComponentBlock.POWER))) setChanged();
    }

    void tickServer() {
        if (!(getLevel() instanceof ServerLevel level)) return;
        BlockState state = level.getBlockState(getBlockPos());
        if (!(state.getBlock() instanceof DelayedCircuitComponentBlock block)) return;

        // Observing before polling records this tick's input before the output is released.
        observeInput();
        var output = buffer.poll(level.getGameTime());
        if (output.isPresent()) {
            setChanged();
            // The state is read again so the output is only set while the position still holds
            // this same block.
            BlockState current = level.getBlockState(getBlockPos());
            if (current.is(block)) {
                // The last argument tells the block whether the buffered input is currently above
                // zero.
                block.setOutput(level, getBlockPos(), current, output.getAsInt(), buffer.input() > 0);
            }
        }
    }

    @Override protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Missing keys load as input 0, not initialized and an empty queue.
        buffer.load(input.getIntOr("Input", 0),
                input.getIntOr("Initialized", 0) == 1,
                input.getIntArray("Queue").orElseGet(() -> new int[0]));
    }

    @Override protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // Without a level, the save uses game time 0.
        long now = getLevel() == null ? 0L : getLevel().getGameTime();
        DelayedSignalBuffer.Saved saved = buffer.save(now);
        output.putInt("Input", saved.input());
        output.putInt("Initialized", saved.initialized() ? 1 : 0);
        output.putIntArray("Queue", saved.pending());
    }
}
