// Stand-in of ItemTags for running the mod here.
package net.minecraft.tags;

import net.minecraft.world.item.*;

public class ItemTags {
    /**
     * These tags start empty; Minecraft fills them from data packs.
     */
    public static final TagKey<Item> AXES = new TagKey<>(), HOES = new TagKey<>(), SHOVELS = new TagKey<>();
}
