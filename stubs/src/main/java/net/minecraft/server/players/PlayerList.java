// Stand-in of PlayerList for running the mod here.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.*;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
    }
    public List<ServerPlayer> getPlayers() { return players; }
}
