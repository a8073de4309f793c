package net.callarel.industrialsteel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Keeps a light block in the head block of every player holding a glowstick, moving it with them
 * and removing it when they stop holding one or leave.
 */
public final class GlowstickLightManager {
    /**
     * The light each player has placed; a player without an entry has none.
     */
    private static final Map<ServerPlayer, PlacedLight> LIGHTS = new HashMap<>();

    private GlowstickLightManager() {
    }

    public static void tick(MinecraftServer server) {
        // A set snapshot, so a player in LIGHTS but not in it has left.
        Set<ServerPlayer> online = new HashSet<>(server.getPlayerList().getPlayers());
        // Removing through the iterator lets entries go while iterating.
        for (Iterator<Map.Entry<ServerPlayer, PlacedLight>> it = LIGHTS.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ServerPlayer, PlacedLight> entry = it.next();
            if (!online.contains(entry.getKey())) {
                entry.getValue().remove();
                it.remove();
            }
        }
        for (ServerPlayer player : online) {
            Level level = player.level();
            BlockPos head = holdsGlowstick(player)
                    ? BlockPos.containing(player.getX(), player.getEyeY(), player.getZ()) : null;
            PlacedLight old = LIGHTS.get(player);
            // The light moves by removing the old one and placing anew, including when the player
            // changes level.
            if (old != null && (head == null || old.level != level || !old.pos.equals(head))) {
                old.remove();
                LIGHTS.remove(player);
                old = null;
            }
            // Only air is replaced, so a head in water or in a block stays dark.
            if (head != null && old == null && level.getBlockState(head).isAir()) {
                level.setBlockAndUpdate(head, Blocks.LIGHT.defaultBlockState());
                LIGHTS.put(player, new PlacedLight(level, head));
            }
        }
    }

    private static boolean holdsGlowstick(Player player) {
        return player.getMainHandItem().getItem() instanceof GlowstickItem
                || player.getOffhandItem().getItem() instanceof GlowstickItem;
    }

    private record PlacedLight(Level level, BlockPos pos) {
        /**
         * Removes the light only if it is still there, so a block placed over it survives.
         */
        void remove() {
            if (level.getBlockState(pos).is(Blocks.LIGHT)) level.removeBlock(pos, false);
        }
    }
}
