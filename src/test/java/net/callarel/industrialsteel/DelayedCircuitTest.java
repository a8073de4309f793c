package net.callarel.industrialsteel;

import static net.callarel.industrialsteel.TestWorld.freshPos;
import static net.callarel.industrialsteel.TestWorld.level;
import static net.callarel.industrialsteel.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The delayed circuit, placed by a player and run by server ticks. */
class DelayedCircuitTest {
    private static final DelayedCircuitComponentBlock CIRCUIT = circuit();
    private static final int DELAY = CIRCUIT.delayTicks();

    private static DelayedCircuitComponentBlock circuit() {
        TestWorld.level(); // the start registers the mod's blocks
        return (DelayedCircuitComponentBlock) BuiltInRegistries.BLOCK.getValue(
                Identifier.fromNamespaceAndPath("ideas", "delayed_circuit"));
    }

    /** The signal that the block in front of the circuit at pos receives from it. */
    private static int front(BlockPos pos) {
        Direction facing = level().getBlockState(pos).getValue(CircuitComponentBlock.FACING);
        return CircuitComponentBlock.readSignal(level(), pos.relative(facing), facing.getOpposite());
    }

    /** A player facing east places the circuit and a redstone block at its rear, both on stone. */
    private static BlockPos placeCircuitAndRearSignal(BlockPos floor) {
        ServerPlayer player = TestWorld.player(GameType.SURVIVAL);
        // Yaw -90 faces east, so the circuit is placed facing east with its rear to the west.
        player.setYRot(-90.0F);
        level().setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        // Stone under the rear space so the redstone block can be placed on it.
        level().setBlockAndUpdate(floor.west(), Blocks.STONE.defaultBlockState());
        TestWorld.use(player, new ItemStack(CIRCUIT), floor, Direction.UP);
        assertEquals(Direction.EAST, level().getBlockState(floor.above()).getValue(CircuitComponentBlock.FACING));
        TestWorld.use(player, new ItemStack(Blocks.REDSTONE_BLOCK), floor.west(), Direction.UP);
        return floor.above();
    }

    @Test
    void rearSignalReachesTheFrontAfterTheDelayBothWays() {
        BlockPos pos = placeCircuitAndRearSignal(freshPos());
        // Nothing reaches the front before DELAY ticks; on the DELAY-th tick it reads the full 15.
        tick(DELAY - 1);
        assertEquals(0, front(pos));
        tick(1);
        assertEquals(15, front(pos));

        level().removeBlock(pos.west(), false);
        // Turning off is delayed by the same DELAY.
        tick(DELAY - 1);
        assertEquals(15, front(pos));
        tick(1);
        assertEquals(0, front(pos));

        // A signal from the side is not its input, and it gives no signal backwards.
        level().setBlockAndUpdate(pos.relative(Direction.NORTH), Blocks.REDSTONE_BLOCK.defaultBlockState());
        tick(DELAY + 1);
        assertEquals(0, front(pos));
        level().setBlockAndUpdate(pos.west(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        tick(DELAY);
        // Read from the rear block's side facing the circuit: the circuit gives nothing back west.
        assertEquals(0, CircuitComponentBlock.readSignal(level(), pos.west(), Direction.EAST));
    }

    @Test
    void pendingOutputsKeepTheirRemainingDelayThroughSaveAndLoad() {
        BlockPos pos = placeCircuitAndRearSignal(freshPos());
        // One tick in, the 15 is queued with DELAY - 1 ticks still to wait.
        tick(1);
        CompoundTag saved = ((DelayedCircuitBlockEntity) level().getBlockEntity(pos)).saveCustomOnly(level().registryAccess());

        // Loaded later, into a circuit with no input: the queued 15 comes out on time, then the
        // circuit's own input (none) after a full delay.
        tick(10);
        BlockPos other = freshPos();
        // Same state with POWER cleared, so any output seen comes only from the loaded queue.
        level().setBlockAndUpdate(other, level().getBlockState(pos).setValue(CircuitComponentBlock.POWER, 0));
        ((DelayedCircuitBlockEntity) level().getBlockEntity(other)).loadCustomOnly(saved);
        // DELAY - 1 ticks were left at save, so the 15 appears exactly DELAY - 1 ticks after
        // loading, not before.
        tick(DELAY - 2);
        assertEquals(0, front(other));
        tick(1);
        assertEquals(15, front(other));
        tick(2);
        assertEquals(0, front(other));
    }
}
