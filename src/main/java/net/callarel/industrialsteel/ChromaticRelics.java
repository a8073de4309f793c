/*
 * Registers one item for each ChromaticPalette constant when the class first loads, and hands them
 * out by palette. The RELICS field runs registerRelics during class initialization, so calling
 * initialize only has to happen while the item registry still accepts entries.
 */
package net.callarel.industrialsteel;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * One relic item per palette, "ideas:<palette id>_relic", given on a player's first arrival in
 * that palette's zone.
 */
public final class ChromaticRelics {
    private static final Map<ChromaticPalette, Item> RELICS = registerRelics();

    private ChromaticRelics() {
    }

    public static Item relic(ChromaticPalette palette) {
        return RELICS.get(palette);
    }

    public static void initialize() {
        // Intentionally empty: the static field above does the registration.
    }

    /**
     * EnumMap keeps palette order, and the unmodifiable wrapper stops lookups from changing the
     * map. Paths come from palette.id(), e.g. VIOLET_WEBCAP gives violet_webcap_relic, and each
     * relic stacks to 1.
     */
    private static Map<ChromaticPalette, Item> registerRelics() {
        Map<ChromaticPalette, Item> relics = new EnumMap<>(ChromaticPalette.class);
        for (ChromaticPalette palette : ChromaticPalette.values()) {
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath(IndustrialSteelMod.MOD_ID, palette.id() + "_relic"));
            relics.put(palette, Registry.register(BuiltInRegistries.ITEM, key,
                    new Item(new Item.Properties().setId(key).stacksTo(1))));
        }
        return Collections.unmodifiableMap(relics);
    }
}
