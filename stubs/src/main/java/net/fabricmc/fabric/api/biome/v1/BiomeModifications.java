// Stand-in of BiomeModifications for running the mod here.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    public static final List<String> ADDED = new ArrayList<>();
    private BiomeModifications() {}
    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight,
            int minGroupSize, int maxGroupSize) {
        ADDED.add("spawn " + type + " " + category + " weight=" + weight + " group=" + minGroupSize + ".." + maxGroupSize + " in " + selector);
    }

    // As the game fails on an unknown placed feature, this throws when its JSON is not on the class path.
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
        Identifier id = key.identifier();
        String path = "data/" + id.getNamespace() + "/worldgen/placed_feature/" + id.getPath() + ".json";
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Unknown placed feature " + id + " (no " + path + ")");
        }
        ADDED.add("feature " + id + " " + step + " in " + selector);
    }
}
