/*
 * Maps a vanilla color collection and one of this mod's dye colors to the matching block or item.
 * Colors that ModDyeColors does not report as this mod's are rejected first. The color's block
 * family is then fetched from ModBlocks, and the member matching the collection is picked by
 * reference. Dye, bundle and harness come from ModItems instead of the family, and any collection
 * not listed yields null.
 */
package dev.jaldanex.content;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ColorCollection;

/**
 * Resolves this mod's members of vanilla {@link ColorCollection} instances for the added dye colors.
 */
public final class JaldaNexCollections {

    /**
     * Returns the member for {@code color} in {@code collection}, or {@code null} for unknown
     * collections and for colors this mod does not add.
     */
    public static Object pick(ColorCollection<?> collection, DyeColor color) {
        if (!ModDyeColors.isOurs(color)) {
            return null;
        }
        // Calling ModBlocks here runs its static registration if it has not run yet; a color that
        // passes isOurs but has no entry in the family map still returns null.
        ColorFamily family = ModBlocks.family(color);
        if (family == null) {
            return null;
        }
        // Collections are compared with ==, so only the exact vanilla constants match; any other
        // instance falls through to the final null.
        if (collection == Blocks.WOOL) {
            return family.wool();
        } else if (collection == Blocks.CARPET) {
            return family.carpet();
        } else if (collection == Blocks.CONCRETE) {
            return family.concrete();
        } else if (collection == Blocks.CONCRETE_POWDER) {
            return family.concretePowder();
        } else if (collection == Blocks.DYED_TERRACOTTA) {
            return family.terracotta();
        } else if (collection == Blocks.GLAZED_TERRACOTTA) {
            return family.glazedTerracotta();
        } else if (collection == Blocks.STAINED_GLASS) {
            return family.stainedGlass();
        } else if (collection == Blocks.STAINED_GLASS_PANE) {
            return family.stainedGlassPane();
        } else if (collection == Blocks.BED) {
            return family.bed();
        } else if (collection == Blocks.DYED_CANDLE) {
            return family.candle();
        } else if (collection == Blocks.DYED_CANDLE_CAKE) {
            return family.candleCake();
        } else if (collection == Blocks.BANNER) {
            return family.banner();
        } else if (collection == Blocks.WALL_BANNER) {
            return family.wallBanner();
        } else if (collection == Blocks.DYED_SHULKER_BOX) {
            return family.shulkerBox();
        } else if (collection == Items.DYE) {
            return ModItems.dye(color);
        } else if (collection == Items.DYED_BUNDLE) {
            return ModItems.bundle(color);
        } else if (collection == Items.HARNESS) {
            return ModItems.harness(color);
        }
        return null;
    }

    private JaldaNexCollections() {
    }
}
