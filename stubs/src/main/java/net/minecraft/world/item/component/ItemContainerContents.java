// Stand-in of ItemContainerContents for running the mod here.
package net.minecraft.world.item.component;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents();
}
