// Stand-in of Inventory for running the mod here.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public static final int SLOT_OFFHAND = 40;
    public final Player player;
    public int selected;
    private final ItemStack[] items = new ItemStack[41];
    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    @Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public int countItem(Item item) { return Arrays.stream(items).filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum(); }
    // Merges into the selected slot, the offhand, then the main slots; the rest goes to empty main slots.
    public boolean add(ItemStack stack) {
        for (int i = -2; i < 36; i++) {
            var held = items[i == -2 ? selected : i == -1 ? SLOT_OFFHAND : i];
            if (held.isEmpty() || !ItemStack.isSameItemSameComponents(held, stack)) continue;
            int moved = Math.max(0, Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount()));
            held.grow(moved);
            stack.shrink(moved);
        }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) if (items[i].isEmpty()) items[i] = stack.split(stack.getMaxStackSize());
        if (player.hasInfiniteMaterials()) stack.setCount(0);
        // This gives true only when the whole stack fit, while Minecraft's add gives true once any
        // part of it was taken.
        return stack.isEmpty();
    }
    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack)) player.drop(stack, false);
    }
}
