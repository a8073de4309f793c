// Stand-in of Minecraft's carpet block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoolCarpetBlock extends Block {
    public WoolCarpetBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
