// Stand-in of ServerLevel for running the mod here.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(long seed) { super(seed); }

    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }
    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        recordEvent("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " " + count, BlockPos.containing(x, y, z));
        return count;
    }

    // Game time, due scheduled ticks, a random tick for every randomly ticking block, block entity tickers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (state.is(t.block())) state.tick(this, t.pos(), random);
        }
        for (Map.Entry<BlockPos, BlockState> entry : new ArrayList<>(blocks.entrySet())) {
            BlockState state = getBlockState(entry.getKey());
            if (state == entry.getValue() && state.isRandomlyTicking()) state.randomTick(this, entry.getKey(), random);
        }
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            BlockState state = getBlockState(entity.getBlockPos());
            if (getBlockEntity(entity.getBlockPos()) != entity || !(state.getBlock() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.getTicker(this, state, (BlockEntityType) entity.getType());
            if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
        }
    }
}
