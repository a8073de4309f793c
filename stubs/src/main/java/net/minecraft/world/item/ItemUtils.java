// Stand-in of Minecraft's item helpers for running the mod here.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        if (player.getAbilities().instabuild) {
            if (player.getInventory().countItem(filled.getItem()) == 0) player.getInventory().add(filled);
            return empty;
        }
        empty.shrink(1);
        if (empty.isEmpty()) return filled;
        if (!player.getInventory().add(filled)) player.drop(filled, false);
        return empty;
    }
}
