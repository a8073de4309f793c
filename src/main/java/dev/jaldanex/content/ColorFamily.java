package dev.jaldanex.content;

import net.minecraft.world.level.block.Block;

/**
 * The blocks of one added dye colour, in the order ModBlocks registers them. The colour families
 * leave terracottaStairs and terracottaSlab null.
 */
public record ColorFamily(
        Block wool,
        Block woolStairs,
        Block woolSlab,
        Block carpet,
        Block concrete,
        Block concreteStairs,
        Block concreteSlab,
        Block concretePowder,
        Block terracotta,
        Block glazedTerracotta,
        Block stainedGlass,
        Block stainedGlassPane,
        Block bed,
        Block candle,
        Block candleCake,
        Block banner,
        Block wallBanner,
        Block shulkerBox,
        Block terracottaStairs,
        Block terracottaSlab) {
}
