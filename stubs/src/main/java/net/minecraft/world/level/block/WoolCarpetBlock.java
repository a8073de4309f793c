// Stand-in of Minecraft's carpet block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class WoolCarpetBlock extends Block {
    public WoolCarpetBlock(DyeColor color, Properties properties) { super(properties); }
}
