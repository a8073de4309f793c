package net.callarel.industrialsteel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Boots the mod once through the start, as the host does, and acts as a player in the running
 * server. Each test works in its own fresh area so tests do not see each other's blocks.
 */
final class TestWorld {
    /**
     * Started once, when the class first loads; every test then shares this server and its
     * registries.
     */
    static final MinecraftServer SERVER = Main.start();
    private static int nextArea;
    private static int nextPlayer;

    static ServerLevel level() {
        return SERVER.overworld();
    }

    /**
     * Areas start 64 blocks apart along x, at 1000, 1064, 1128 and so on, so a test may use
     * offsets below 64.
     */
    static synchronized BlockPos freshPos() {
        return new BlockPos(1000 + 64 * nextArea++, 64, 1000);
    }

    static ServerPlayer player(GameType mode) {
        // Numbered names keep each new player distinct.
        ServerPlayer player = new ServerPlayer(SERVER, level(), "tester" + nextPlayer++);
        player.setGameMode(mode);
        SERVER.getPlayerList().placeNewPlayer(player);
        return player;
    }

    static InteractionResult use(ServerPlayer player, ItemStack held, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult(pos.getCenter(), face, pos, false);
        return player.gameMode.useItemOn(player, level(), held, InteractionHand.MAIN_HAND, hit);
    }

    /** Takes the item entities lying within three blocks of pos out of the level and returns their stacks. */
    static List<ItemStack> takeDrops(BlockPos pos) {
        List<ItemStack> stacks = new ArrayList<>();
        // Iterates a copy, since discard removes entities from the level while looping.
        for (Entity entity : new ArrayList<>(level().getAllEntities())) {
            if (entity instanceof ItemEntity item && entity.position().distanceTo(pos.getCenter()) < 3.0D) {
                stacks.add(item.getItem());
                entity.discard();
            }
        }
        return stacks;
    }

    static void tick(int ticks) {
        for (int index = 0; index < ticks; index++) {
            SERVER.tickServer();
        }
    }

    private TestWorld() {
    }
}
