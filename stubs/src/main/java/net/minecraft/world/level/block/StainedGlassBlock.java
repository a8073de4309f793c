// Stand-in of Minecraft's stained glass block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class StainedGlassBlock extends Block {
    public StainedGlassBlock(DyeColor color, Properties properties) { super(properties); }
}
