// Stand-in of Minecraft's biome type for running the mod here.
package net.minecraft.world.level.biome;

public final class Biome {
    public enum Precipitation { NONE, RAIN }
}
