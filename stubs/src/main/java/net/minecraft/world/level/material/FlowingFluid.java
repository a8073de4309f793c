// Stand-in of Minecraft's flowing fluid for running the mod here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();
    public abstract Fluid getSource();
}
