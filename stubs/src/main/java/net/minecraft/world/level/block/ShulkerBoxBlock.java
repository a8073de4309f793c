// Stand-in of Minecraft's shulker box block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShulkerBoxBlock extends Block {
    public ShulkerBoxBlock(DyeColor color, BlockBehaviour.Properties properties) { super(properties); }
}
