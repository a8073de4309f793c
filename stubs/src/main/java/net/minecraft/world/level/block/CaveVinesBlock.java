// Stand-in of Minecraft's cave vines for running the mod here.
package net.minecraft.world.level.block;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class CaveVinesBlock extends GrowingPlantBlock {
    public CaveVinesBlock(Properties properties, Supplier<Block> head) { super(properties, Direction.DOWN, head, BlockStateProperties.BERRIES); }
}
