// Stand-in of ItemLike for running the mod here.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
    Item asItem();
}
