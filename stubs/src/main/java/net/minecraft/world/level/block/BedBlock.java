// Stand-in of Minecraft's bed block for running the mod here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class BedBlock extends Block {
    /**
     * The colour is dropped here; vanilla keeps it for getColor.
     */
    public BedBlock(DyeColor color, Properties properties) { super(properties); }
}
