// Stand-in of Minecraft's fluid state for running the mod here.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.*;

public record FluidState(Fluid fluid) {
    public BlockState createLegacyBlock() { return fluid.createLegacyBlock(this); }
}
