// Stand-in of Minecraft's banner base block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public abstract class AbstractBannerBlock extends Block {
    /**
     * The colour is dropped here; vanilla keeps it for getColor.
     */
    protected AbstractBannerBlock(DyeColor color, Properties properties) { super(properties); }
}
