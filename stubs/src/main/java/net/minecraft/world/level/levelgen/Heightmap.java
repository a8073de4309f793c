// Stand-in of Minecraft's heightmap types for running the mod here.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    /**
     * Only one of Minecraft's heightmap types exists here.
     */
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
