package dev.jaldanex;

import dev.jaldanex.content.ModBlocks;
import dev.jaldanex.content.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

/**
 * Entry point of the JaldaNex part: registers the block families and items of the added dye
 * colours.
 */
public final class JaldaNex implements ModInitializer {
    public static final String MOD_ID = "jaldanex";

    /**
     * Blocks first: their class initialization registers the colour families.
     */
    @Override
    public void onInitialize() {
        // ModBlocks must initialize before ModItems. Each call only forces its class to load, so
        // the static initializers register everything once per class.
        ModBlocks.initialize();
        ModItems.initialize();
    }

    /**
     * An identifier in this part's namespace, e.g. {@code jaldanex:navy_wool}.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
