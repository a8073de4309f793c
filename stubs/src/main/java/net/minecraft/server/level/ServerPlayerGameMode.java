// Stand-in of ServerPlayerGameMode for running the mod here.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.advancements.triggers.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
    GameType gameModeForPlayer;
    public ServerPlayerGameMode(ServerPlayer player) {}
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        var result = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
        // A spectator stops here, without Minecraft's opening of the block's menu.
        if (result != InteractionResult.PASS || gameModeForPlayer == GameType.SPECTATOR) return result;
        var state = level.getBlockState(hit.getBlockPos());
        var used = stack.copy();
        if (!player.isShiftKeyDown() || player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty()) {
            result = state.useItemOn(player.getItemInHand(hand), level, player, hand, hit);
        }
        if (!result.consumesAction()) {
            if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND
                    && (result = state.useWithoutItem(level, player, hit)).consumesAction()) return result;
            // No item cooldown is checked before useOn, unlike Minecraft, which passes for an item
            // on cooldown.
            if (stack.isEmpty()) return InteractionResult.PASS;
            int count = stack.getCount();
            result = stack.useOn(new UseOnContext(player, hand, hit));
            if (gameModeForPlayer == GameType.CREATIVE) stack.setCount(count);
        }
        if (result.consumesAction()) CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(player, hit.getBlockPos(), used);
        return result;
    }
}
