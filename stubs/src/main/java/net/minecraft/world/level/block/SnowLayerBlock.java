// Stand-in of Minecraft's snow layer block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class SnowLayerBlock extends Block {
    public static final IntegerProperty LAYERS = BlockStateProperties.LAYERS;
    public SnowLayerBlock(Properties properties) { super(properties, LAYERS); }
}
