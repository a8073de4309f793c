// Stand-in of MinecraftServer for running the mod here.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(0L);
    private final PlayerList playerList = new PlayerList();
    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    /**
     * Only END_SERVER_TICK fires; Fabric also fires START_SERVER_TICK before the levels tick.
     */
    public void tickServer() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
