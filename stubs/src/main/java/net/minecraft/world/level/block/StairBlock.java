// Stand-in of Minecraft's stair block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class StairBlock extends Block {
    public StairBlock(BlockState baseState, Properties properties) { super(properties); }
}
