// Stand-in of ClientboundBlockEntityDataPacket for running the mod here.
package net.minecraft.network.protocol.game;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public record ClientboundBlockEntityDataPacket(CompoundTag tag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity entity) {
        return new ClientboundBlockEntityDataPacket(entity.getUpdateTag(HolderLookup.Provider.EMPTY));
    }
}
