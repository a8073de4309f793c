// Stand-in of Minecraft's wall banner block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class WallBannerBlock extends AbstractBannerBlock {
    public WallBannerBlock(DyeColor color, Properties properties) { super(color, properties); }
}
