// Stand-in of Stats for running the mod here.
package net.minecraft.stats;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>();
    public static final Identifier FILL_CAULDRON = Identifier.withDefaultNamespace("fill_cauldron");
}
