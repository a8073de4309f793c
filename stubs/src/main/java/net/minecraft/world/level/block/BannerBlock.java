// Stand-in of Minecraft's standing banner block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class BannerBlock extends AbstractBannerBlock {
    public BannerBlock(DyeColor color, Properties properties) { super(color, properties); }
}
