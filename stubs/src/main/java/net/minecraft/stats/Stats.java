// Stand-in of Stats for running the mod here.
package net.minecraft.stats;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("minecraft:used");
    public static final Identifier FILL_CAULDRON = Identifier.withDefaultNamespace("fill_cauldron");
    private Stats() {}
}
