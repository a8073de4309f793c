package dev.jaldanex.content;

import dev.jaldanex.JaldaNex;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;

/**
 * Registers a dye, a bundle and a harness for each added dye colour.
 */
public final class ModItems {
    /**
     * These maps are keyed by colour and filled in ModDyeColors.ALL order. With no added colours
     * they stay empty.
     */
    private static final Map<DyeColor, Item> DYES = new LinkedHashMap<>();
    private static final Map<DyeColor, Item> BUNDLES = new LinkedHashMap<>();
    private static final Map<DyeColor, Item> HARNESSES = new LinkedHashMap<>();

    static {
        // This runs once, when the class loads. Ids are the colour's getName() plus a suffix, so
        // each colour gets three items.
        for (DyeColor color : ModDyeColors.ALL) {
            String colorName = color.getName();
            // The DYE component is what makes the item dye things, as it does for vanilla dyes.
            DYES.put(color, register(colorName + "_dye", new Item.Properties().component(DataComponents.DYE, color)));
            // Bundles and harnesses stack to one. Dyes keep the default stack size.
            BUNDLES.put(color, register(colorName + "_bundle", new Item.Properties().stacksTo(1)));
            HARNESSES.put(color, register(colorName + "_harness", new Item.Properties().stacksTo(1)));
        }
    }

    private static Item register(String name, Item.Properties props) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, JaldaNex.id(name));
        // setId puts the key into the properties before the Item is built, because the Item
        // constructor reads its id from them.
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(props.setId(key)));
    }

    /** Returns the dye of an added colour, or {@code null} for any other colour. */
    public static Item dye(DyeColor color) {
        return DYES.get(color);
    }

    /** Returns the bundle of an added colour, or {@code null} for any other colour. */
    public static Item bundle(DyeColor color) {
        return BUNDLES.get(color);
    }

    /** Returns the harness of an added colour, or {@code null} for any other colour. */
    public static Item harness(DyeColor color) {
        return HARNESSES.get(color);
    }

    /**
     * Forces class initialization, completing registration. Safe to call more than once.
     */
    public static void initialize() {
        // Intentionally empty: the static initializer does the registration.
    }

    private ModItems() {
    }
}
