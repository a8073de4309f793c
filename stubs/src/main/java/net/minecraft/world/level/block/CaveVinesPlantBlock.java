// Stand-in of Minecraft's cave vines for running the mod here.
package net.minecraft.world.level.block;

import java.util.function.*;

public class CaveVinesPlantBlock extends CaveVinesBlock {
    public CaveVinesPlantBlock(Properties properties, Supplier<Block> head) { super(properties, head); }
}
