// Stand-in of Minecraft's pressure plate block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class PressurePlateBlock extends Block {
    public PressurePlateBlock(BlockSetType type, Properties properties) { super(properties); }
}
