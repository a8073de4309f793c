// Stand-in of Minecraft's generation steps for running the mod here.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    /**
     * Only one step here, so its ordinal is 0, unlike in Minecraft.
     */
    public enum Decoration { VEGETAL_DECORATION }
}
