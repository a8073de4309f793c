// Stand-in of SimpleContainer for running the mod here.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final ItemStack[] items;
    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    @Override public void setItem(int slot, ItemStack stack) {
        // Stores the stack uncapped, unlike Minecraft, which limits its count to the slot's
        // maximum.
        items[slot] = stack;
        setChanged();
    }
}
