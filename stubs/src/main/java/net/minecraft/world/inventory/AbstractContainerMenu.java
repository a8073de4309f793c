// Stand-in of AbstractContainerMenu for running the mod here.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                var slot = slots.get(reverse ? end - 1 - n : start + n);
                var there = slot.getItem();
                // The stub checks mayPlace on both passes, while Minecraft's merge pass skips it
                // and checks it only before filling an empty slot.
                if (!slot.mayPlace(stack)) continue;
                int count = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                if (pass == 0 && !there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack) && count > 0) {
                    there.grow(count);
                    stack.shrink(count);
                    slot.setChanged();
                } else if (pass == 1 && there.isEmpty()) {
                    slot.set(stack.split(stack.getMaxStackSize()));
                    break;
                }
            }
        }
        return stack.getCount() < before;
    }
}
