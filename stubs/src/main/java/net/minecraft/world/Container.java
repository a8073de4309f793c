// Stand-in of Container for running the mod here.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack stack);
    /**
     * Does nothing by default; in Minecraft every Container must implement it.
     */
    default void setChanged() {}
}
