package net.callarel.industrialsteel;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Holds the crusher's input and output slots and turns one dried mushroom into its powder every
 * CRUSH_TICKS server ticks while the output has room.
 */
public final class CrusherBlockEntity extends BlockEntity implements ExtendedMenuProvider<BlockPos> {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    /**
     * Server ticks of uninterrupted work that one input needs.
     */
    public static final int CRUSH_TICKS = 100;

    /**
     * Any change made through a menu slot marks the block entity for saving.
     */
    private final SimpleContainer items = new SimpleContainer(2) {
        @Override
        public void setChanged() {
            super.setChanged();
            CrusherBlockEntity.this.setChanged();
        }
    };
    /**
     * Between ticks this stays from 0 to CRUSH_TICKS - 1. It is saved, so partial work survives a
     * reload.
     */
    private int progress;

    public CrusherBlockEntity(BlockPos pos, BlockState state) {
        super(IndustrialSteelMod.CRUSHER_BLOCK_ENTITY, pos, state);
    }

    Container container() {
        return items;
    }

    /**
     * Progress grows only while the input can be crushed and its powder fits; otherwise it drops
     * back to zero, so taking the input out or filling the output loses the work done.
     */
    void serverTick() {
        ItemStack input = items.getItem(INPUT_SLOT);
        // isCrusherInput is checked first, so crushingResult only ever sees crusher inputs.
        Item result = IndustrialSteelMod.isCrusherInput(input.getItem()) ? IndustrialSteelMod.crushingResult(input) : null;
        if (result == null || !hasRoomFor(result)) {
            // The entity is marked only when progress actually resets, so an idle crusher is not
            // marked every tick.
            if (progress != 0) {
                progress = 0;
                setChanged();
            }
            return;
        }
        // Example: the 100th working tick resets progress, takes one input and adds one powder.
        if (++progress >= CRUSH_TICKS) {
            progress = 0;
            // shrink edits the slot's stack in place. At a count of zero the slot reads as empty.
            input.shrink(1);
            ItemStack output = items.getItem(OUTPUT_SLOT);
            if (output.isEmpty()) {
                // An empty slot gets a fresh stack of one. Otherwise hasRoomFor has already
                // confirmed the same item with room to grow.
                items.setItem(OUTPUT_SLOT, new ItemStack(result));
            } else {
                output.grow(1);
            }
        }
        // Every working tick marks the entity for saving, because progress changed.
        setChanged();
    }

    private boolean hasRoomFor(Item result) {
        ItemStack output = items.getItem(OUTPUT_SLOT);
        // && binds before ||, so this reads: empty, or the same item below its stack limit.
        return output.isEmpty() || output.is(result) && output.getCount() < output.getMaxStackSize();
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        items.setItem(INPUT_SLOT, loadStack(input, "Input"));
        items.setItem(OUTPUT_SLOT, loadStack(input, "Output"));
        // A missing progress value loads as 0.
        progress = input.getIntOr("Progress", 0);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        saveStack(output, "Input", items.getItem(INPUT_SLOT));
        saveStack(output, "Output", items.getItem(OUTPUT_SLOT));
        output.putInt("Progress", progress);
    }

    /**
     * A stack is saved as its item's registry id and its count; an empty slot writes nothing.
     */
    private static void saveStack(ValueOutput output, String key, ItemStack stack) {
        if (stack.isEmpty()) return;
        output.putString(key, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        // Only the id and count are written, so item components are not kept across saves.
        output.putInt(key + "Count", stack.getCount());
    }

    /**
     * A missing key, an unknown id or a non-positive count loads as an empty slot.
     */
    private static ItemStack loadStack(ValueInput input, String key) {
        String id = input.getStringOr(key, "");
        Item item = id.isEmpty() ? null : BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        int count = input.getIntOr(key + "Count", 0);
        // An id unknown to the registry yields an empty item, so this loads as an empty stack as
        // well.
        return item == null || count <= 0 ? ItemStack.EMPTY : new ItemStack(item, count);
    }

    @Override
    public BlockPos getScreenOpeningData(ServerPlayer player) {
        // This position is sent to the client, so the client's menu opens on the same block.
        return worldPosition;
    }

    @Override
    public Component getDisplayName() {
        // "Crusher" is shown when the language has no entry for the key.
        return Component.translatableWithFallback("block.ideas.crusher", "Crusher");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new CrusherMenu(containerId, playerInventory, worldPosition);
    }
}
