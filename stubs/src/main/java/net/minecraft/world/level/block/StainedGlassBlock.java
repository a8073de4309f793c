// Stand-in of Minecraft's stained glass block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassBlock extends Block {
    public StainedGlassBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
