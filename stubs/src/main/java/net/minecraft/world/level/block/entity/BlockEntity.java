// Stand-in of BlockEntity for running the mod here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level level;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) throw new IllegalStateException("Invalid block entity " + type + " state at " + pos + ", got " + state);
        this.type = type;
        worldPosition = pos;
        blockState = state;
    }
    public BlockEntityType<?> getType() { return type; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    /**
     * Empty here; Minecraft marks the chunk as needing saving and updates neighbouring
     * comparators.
     */
    public void setChanged() {}
    protected void loadAdditional(ValueInput input) {}
    protected void saveAdditional(ValueOutput output) {}
    /**
     * Registries are ignored here, unlike Minecraft, which hands them to the output for
     * registry-backed values.
     */
    public CompoundTag saveCustomOnly(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(new ValueOutput(tag));
        return tag;
    }
    public void loadCustomOnly(CompoundTag tag) { loadAdditional(new ValueInput(tag)); }
    protected void applyImplicitComponents(DataComponentGetter components) {}
    protected void collectImplicitComponents(DataComponentMap.Builder builder) {}
    public final void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack); }
    public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
}
