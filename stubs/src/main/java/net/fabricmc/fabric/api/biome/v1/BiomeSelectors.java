// Stand-in of BiomeSelectors for running the mod here.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
    private BiomeSelectors() {}
    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<Biome>... keys) { return new ByKey(List.of(keys)); }

    private record ByKey(List<ResourceKey<Biome>> keys) implements Predicate<BiomeSelectionContext> {
        @Override public boolean test(BiomeSelectionContext context) { return keys.contains(context.getBiomeKey()); }

        @Override public String toString() { return keys.stream().map(k -> k.identifier().toString()).toList().toString(); }
    }
}
