// Stand-in of ClientboundBlockEntityDataPacket for running the mod here.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Carries only the tag, without the position and type fields of Minecraft's packet.
 */
public record ClientboundBlockEntityDataPacket(CompoundTag tag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity entity) {
        return new ClientboundBlockEntityDataPacket(entity.getUpdateTag(HolderLookup.Provider.EMPTY));
    }
}
