// Stand-in of ServerPlayer for running the mod here.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        setGameMode(GameType.SURVIVAL);
    }

    @Override public ServerLevel level() { return (ServerLevel) super.level(); }

    public boolean setGameMode(GameType type) {
        if (gameMode.getGameModeForPlayer() == type) return false;
        gameMode.gameModeForPlayer = type;
        type.updatePlayerAbilities(getAbilities());
        return true;
    }

    @Override public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
}
