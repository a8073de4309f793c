// Stand-in of Minecraft's stained glass pane for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassPaneBlock extends IronBarsBlock {
    public StainedGlassPaneBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
