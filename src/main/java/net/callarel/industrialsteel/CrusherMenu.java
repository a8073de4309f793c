package net.callarel.industrialsteel;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The crusher's input and output slots followed by the player's 27 storage and 9 hotbar slots.
 */
public final class CrusherMenu extends AbstractContainerMenu {
    private static final int CRUSHER_SLOTS = 2;
    /**
     * 38 is the exclusive end of the player slots, so menu indices 2 to 37 are the player's
     * inventory.
     */
    private static final int PLAYER_SLOTS_END = CRUSHER_SLOTS + 36;

    private final BlockPos pos;

    /**
     * Works on the crusher at pos in the player's level. Where there is none (the client side) the
     * slots are backed by a detached two-slot container that the server fills.
     */
    public CrusherMenu(int containerId, Inventory playerInventory, BlockPos pos) {
        super(IndustrialSteelMod.CRUSHER_MENU, containerId);
        this.pos = pos;
        // Client and server must add the same slots in the same order, because slots are matched
        // by index.
        Container crusher = playerInventory.player.level().getBlockEntity(pos) instanceof CrusherBlockEntity entity
                ? entity.container() : new SimpleContainer(CRUSHER_SLOTS);
        addSlot(new Slot(crusher, CrusherBlockEntity.INPUT_SLOT, 56, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return IndustrialSteelMod.isCrusherInput(stack.getItem());
            }
        });
        addSlot(new Slot(crusher, CrusherBlockEntity.OUTPUT_SLOT, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35 are storage, in rows 18 pixels apart. For example, row
                // 1, column 0 is inventory index 18, drawn at (8, 102).
                addSlot(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // The hotbar is inventory indices 0 to 8, drawn below storage at y 142.
            addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    /**
     * Shift-click: the crusher's slots empty into the player's inventory; from the inventory only
     * crusher inputs move, into the input slot. Anything else stays where it is.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        // The copy is taken first because moveItemStackTo shrinks stack in place.
        ItemStack original = stack.copy();
        if (index < CRUSHER_SLOTS) {
            // Searching in reverse fills the hotbar first, since it was added last.
            if (!moveItemStackTo(stack, CRUSHER_SLOTS, PLAYER_SLOTS_END, true)) return ItemStack.EMPTY;
        } else if (!IndustrialSteelMod.isCrusherInput(stack.getItem())
                || !moveItemStackTo(stack, CrusherBlockEntity.INPUT_SLOT, CrusherBlockEntity.INPUT_SLOT + 1, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    /**
     * Open only while the crusher still stands at pos and the player is within 8 blocks of it.
     */
    @Override
    public boolean stillValid(Player player) {
        // 64.0 is 8 blocks squared, compared against the squared distance.
        return player.level().getBlockState(pos).is(IndustrialSteelMod.CRUSHER)
                && player.distanceToSqr(pos.getCenter()) <= 64.0;
    }
}
