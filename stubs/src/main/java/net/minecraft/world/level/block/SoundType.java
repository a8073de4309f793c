// Stand-in of Minecraft's block sound groups for running the mod here.
package net.minecraft.world.level.block;

public enum SoundType { WOOD, GRASS, SAND, METAL, COPPER }
