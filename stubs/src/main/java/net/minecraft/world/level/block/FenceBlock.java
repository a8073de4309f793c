// Stand-in of Minecraft's fence block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FenceBlock extends Block {
    public FenceBlock(BlockBehaviour.Properties properties) { super(properties); }
}
