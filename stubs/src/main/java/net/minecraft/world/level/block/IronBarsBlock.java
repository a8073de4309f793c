// Stand-in of Minecraft's iron bars block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronBarsBlock extends Block {
    public IronBarsBlock(BlockBehaviour.Properties properties) { super(properties); }
}
