// Stand-in of Minecraft's generation steps for running the mod here.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration { UNDERGROUND_ORES, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION }
    private GenerationStep() {}
}
