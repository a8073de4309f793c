// Stand-in of ItemTags for running the mod here.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> AXES = bind("axes");
    public static final TagKey<Item> HOES = bind("hoes");
    public static final TagKey<Item> SHOVELS = bind("shovels");
    private ItemTags() {}
    private static TagKey<Item> bind(String name) { return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)); }
}
