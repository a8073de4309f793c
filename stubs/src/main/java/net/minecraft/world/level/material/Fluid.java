// Stand-in of Minecraft's fluid type for running the mod here.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);
    public FluidState defaultFluidState() { return defaultState; }
    public abstract Item getBucket();
    public abstract int getAmount(FluidState state);
    protected abstract BlockState createLegacyBlock(FluidState state);
}
