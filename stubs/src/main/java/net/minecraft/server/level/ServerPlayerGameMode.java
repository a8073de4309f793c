// Stand-in of ServerPlayerGameMode for running the mod here.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    GameType gameModeForPlayer;

    public ServerPlayerGameMode(ServerPlayer player) {}

    public GameType getGameModeForPlayer() { return gameModeForPlayer; }

    // The click as the game runs it: Fabric's UseBlockCallback, the block's useItemOn and useWithoutItem, the item's useOn.

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        InteractionResult fabric = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
        if (fabric != InteractionResult.PASS) return fabric;
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        if (gameModeForPlayer == GameType.SPECTATOR) return InteractionResult.PASS;
        ItemStack used = stack.copy();
        if (!player.isSecondaryUseActive() || player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty()) {
            InteractionResult result = state.useItemOn(player.getItemInHand(hand), level, player, hand, hit);
            if (result.consumesAction()) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(player, pos, used);
                return result;
            }
            if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
                result = state.useWithoutItem(level, player, hit);
                if (result.consumesAction()) return result;
            }
        }
        if (stack.isEmpty()) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResult result = stack.useOn(new UseOnContext(player, hand, hit));
        if (gameModeForPlayer == GameType.CREATIVE) stack.setCount(count);
        if (result.consumesAction()) CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(player, pos, used);
        return result;
    }
}
