// Stand-in of Minecraft's concrete powder block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcretePowderBlock extends Block {
    public ConcretePowderBlock(Block concrete, BlockBehaviour.Properties properties) { super(properties); }
}
