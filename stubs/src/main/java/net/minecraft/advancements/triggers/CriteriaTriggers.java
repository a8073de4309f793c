// Stand-in of CriteriaTriggers for running the mod here.
package net.minecraft.advancements.triggers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();
    private CriteriaTriggers() {}
    // A firing is recorded in the level's events as "trigger item_used_on_block <item> x y z".
    public static final class ItemUsedOnLocationTrigger {
        public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
            player.level().recordEvent("trigger item_used_on_block " + stack.getItem(), pos);
        }
    }
}
