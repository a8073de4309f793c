// Stand-in of Minecraft's shulker box block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class ShulkerBoxBlock extends Block {
    public ShulkerBoxBlock(DyeColor color, Properties properties) { super(properties); }
}
