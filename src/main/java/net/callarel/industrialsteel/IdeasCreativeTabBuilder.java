package net.callarel.industrialsteel;

import net.minecraft.world.item.CreativeModeTab;

/**
 * Builder for the IDEAS tab, placed in the top row's first column.
 */
final class IdeasCreativeTabBuilder extends CreativeModeTab.Builder {
    IdeasCreativeTabBuilder() {
        // It only passes a fixed row and column to CreativeModeTab.Builder.
        super(CreativeModeTab.Row.TOP, 0);
    }
}
