// Stand-in of CriteriaTriggers for running the mod here.
package net.minecraft.advancements.triggers;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();
    public static final class ItemUsedOnLocationTrigger {
        public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) {
            // Logs an event, where vanilla checks advancement criteria.
            player.level().recordEvent("trigger item_used_on_block " + stack.getItem(), pos);
        }
    }
}
