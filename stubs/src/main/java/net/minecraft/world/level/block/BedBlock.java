// Stand-in of Minecraft's bed block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BedBlock extends Block {
    public BedBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
