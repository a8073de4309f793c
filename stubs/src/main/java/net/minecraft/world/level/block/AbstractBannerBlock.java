// Stand-in of Minecraft's banner base block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class AbstractBannerBlock extends Block {
    protected AbstractBannerBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
