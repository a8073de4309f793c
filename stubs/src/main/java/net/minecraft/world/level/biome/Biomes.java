// Stand-in of Minecraft's vanilla biome keys for running the mod here.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biomes {
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = key("sunflower_plains"),
            FOREST = key("forest"), FLOWER_FOREST = key("flower_forest"), BIRCH_FOREST = key("birch_forest"),
            DARK_FOREST = key("dark_forest"), PALE_GARDEN = key("pale_garden"), WINDSWEPT_FOREST = key("windswept_forest"),
            TAIGA = key("taiga"), SNOWY_TAIGA = key("snowy_taiga"), JUNGLE = key("jungle"), BAMBOO_JUNGLE = key("bamboo_jungle"),
            SWAMP = key("swamp"), MANGROVE_SWAMP = key("mangrove_swamp"), SAVANNA = key("savanna"),
            SAVANNA_PLATEAU = key("savanna_plateau"), BADLANDS = key("badlands"), WOODED_BADLANDS = key("wooded_badlands"),
            MEADOW = key("meadow"), CHERRY_GROVE = key("cherry_grove"), RIVER = key("river");
    private static ResourceKey<Biome> key(String name) { return ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name)); }
}
