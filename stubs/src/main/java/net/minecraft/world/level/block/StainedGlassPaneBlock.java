// Stand-in of Minecraft's stained glass pane for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class StainedGlassPaneBlock extends IronBarsBlock {
    public StainedGlassPaneBlock(DyeColor color, Properties properties) { super(properties); }
}
