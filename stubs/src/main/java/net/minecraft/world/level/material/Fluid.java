// Stand-in of Minecraft's fluid type for running the mod here.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class Fluid {
    /**
     * Builds a new state each call; Minecraft returns one cached state.
     */
    public FluidState defaultFluidState() { return new FluidState(this); }
    public abstract Item getBucket();
    public abstract int getAmount(FluidState state);
    protected abstract BlockState createLegacyBlock(FluidState state);
}
