// Stand-in of Minecraft's spawn placement table for running the mod here.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();
    /**
     * The placement type and heightmap are ignored in this stub, while Minecraft stores them with
     * the predicate.
     */
    public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPredicate<T> predicate) {
        if (PREDICATES.put(type, predicate) != null) throw new IllegalStateException("Duplicate spawn placement for " + type);
    }
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos,
            RandomSource random) {
        var predicate = (SpawnPredicate<T>) PREDICATES.get(type);
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
