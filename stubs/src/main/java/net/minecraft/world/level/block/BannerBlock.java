// Stand-in of Minecraft's standing banner block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BannerBlock extends AbstractBannerBlock {
    public BannerBlock(DyeColor color, BlockBehaviour.Properties properties) { super(color, properties); }
}
