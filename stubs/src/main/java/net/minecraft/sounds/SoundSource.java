// Stand-in of SoundSource for running the mod here.
package net.minecraft.sounds;

/**
 * Only three of Minecraft's sound categories exist here.
 */
public enum SoundSource { BLOCKS, NEUTRAL, PLAYERS }
