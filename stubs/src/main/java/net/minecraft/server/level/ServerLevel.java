// Stand-in of ServerLevel for running the mod here.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ServerLevel extends Level {
    public ServerLevel(long seed) { super(seed); }
    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }
    /**
     * Logs the particle rather than sending it; Minecraft's version returns a player count.
     */
    public void sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        recordEvent("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " " + count, BlockPos.containing(x, y, z));
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        var due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (var t : due) {
            var state = getBlockState(t.pos());
            if (state.is(t.block())) state.tick(this, t.pos(), random);
        }
        // Every randomly ticking block ticks each time, unlike Minecraft's few random picks per
        // section.
        for (var pos : new ArrayList<>(blocks.keySet())) {
            var state = getBlockState(pos);
            if (state.isRandomlyTicking()) state.randomTick(this, pos, random);
        }
        for (var entity : new ArrayList<>(blockEntities.values())) {
            var state = getBlockState(entity.getBlockPos());
            if (getBlockEntity(entity.getBlockPos()) != entity || !(state.getBlock() instanceof EntityBlock block)) continue;
            var ticker = block.getTicker(this, state, (BlockEntityType) entity.getType());
            if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
        }
    }
}
