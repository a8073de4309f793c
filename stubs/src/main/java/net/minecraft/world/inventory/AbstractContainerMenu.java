// Stand-in of AbstractContainerMenu for running the mod here.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    // Merges into matching stacks of [start, end), then fills the first empty slot that accepts it.
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.getItem();
                if (!slot.mayPlace(stack)) continue;
                if (pass == 0 && !there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack)) {
                    int count = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                    if (count > 0) { there.grow(count); stack.shrink(count); slot.setChanged(); moved = true; }
                } else if (pass == 1 && there.isEmpty()) {
                    slot.set(stack.split(stack.getMaxStackSize()));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
