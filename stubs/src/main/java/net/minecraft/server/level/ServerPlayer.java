// Stand-in of ServerPlayer for running the mod here.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        // Always starts in survival, where Minecraft takes the game mode from saved or default
        // settings.
        setGameMode(GameType.SURVIVAL);
    }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    public void setGameMode(GameType type) {
        gameMode.gameModeForPlayer = type;
        type.updatePlayerAbilities(getAbilities());
    }
    @Override public boolean isCreative() { return gameMode.gameModeForPlayer == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode.gameModeForPlayer == GameType.SPECTATOR; }
}
