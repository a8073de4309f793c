// Stand-in of BiomeSelectionContext for running the mod here.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public interface BiomeSelectionContext {
    ResourceKey<Biome> getBiomeKey();
}
