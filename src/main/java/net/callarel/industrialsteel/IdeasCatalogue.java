package net.callarel.industrialsteel;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * What the IDEAS tab lists and in which order. Categories are numbered like the vanilla tabs and
 * mirror where onInitialize sends each item, so no item lands in two vanilla tabs.
 */
final class IdeasCatalogue {
    /**
     * Numbers not listed are categories nothing here is given.
     */
    static final int BUILDING_BLOCKS = 0;
    static final int NATURAL_BLOCKS = 2;
    static final int FUNCTIONAL_BLOCKS = 3;
    static final int TOOLS_AND_UTILITIES = 5;
    static final int INGREDIENTS = 8;
    static final int SPAWN_EGGS = 9;

    private IdeasCatalogue() {}

    /**
     * Everything IndustrialSteelMod registers: its ITEMS and the items of its BLOCKS.
     */
    static boolean includes(Item item) {
        return IndustrialSteelMod.ITEMS.containsValue(item)
                || item instanceof BlockItem && IndustrialSteelMod.BLOCKS.containsValue(Block.byItem(item));
    }

    /**
     * The items onInitialize adds to a tab by hand get that tab's number; other blocks are
     * building blocks and other items ingredients.
     */
    static int category(Item item) {
        // Checks run in order and the first match wins. For example, a variant torch is a
        // BlockItem but gets FUNCTIONAL_BLOCKS, not BUILDING_BLOCKS.
        if (item == IndustrialSteelMod.CAPYBARA_SPAWN_EGG) return SPAWN_EGGS;
        if (item == IndustrialSteelMod.VIRIDILUME_GLOWSTICK || item == IndustrialSteelMod.ROSELUME_GLOWSTICK
                || item == IndustrialSteelMod.EMPTY_GLOWSTICK) return TOOLS_AND_UTILITIES;
        if (item == IndustrialSteelMod.CRUSHER.asItem()) return FUNCTIONAL_BLOCKS;
        // This dereferences mushroom and torch, so it must not run before every variant is
        // registered.
        for (MushroomContent content : IndustrialSteelMod.MUSHROOMS.values()) {
            if (item == content.infusionBucket || item == content.outputBucket) return TOOLS_AND_UTILITIES;
            if (item == content.mushroom.asItem()) return NATURAL_BLOCKS;
            if (item == content.torch.asItem()) return FUNCTIONAL_BLOCKS;
        }
        return item instanceof BlockItem ? BUILDING_BLOCKS : INGREDIENTS;
    }

    static Comparator<Item> order() {
        // Ties within a category break by raw registry id, so they keep registration order.
        return Comparator.comparingInt(IdeasCatalogue::category).thenComparingInt(BuiltInRegistries.ITEM::getId);
    }

    static List<ItemStack> stacks() {
        return IndustrialSteelMod.ideasCreativeItems().stream().map(item -> new ItemStack(item)).toList();
    }
}
