// Stand-in of BiomeModifications for running the mod here.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;

public class BiomeModifications {
    public static final List<String> ADDED = new ArrayList<>();
    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight,
            int minGroupSize, int maxGroupSize) {
        // Only records a description in ADDED and ignores the selector; Fabric's adds the spawn to
        // each matching biome.
        ADDED.add("spawn " + type + " " + category + " weight=" + weight + " group=" + minGroupSize + ".." + maxGroupSize + " ");
    }
    // The game fails on a placed feature whose JSON is missing.
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
        var id = key.identifier();
        var path = "data/" + id.getNamespace() + "/worldgen/placed_feature/" + id.getPath() + ".json";
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) throw new IllegalStateException("No " + path);
        ADDED.add("feature " + id + " " + step);
    }
}
