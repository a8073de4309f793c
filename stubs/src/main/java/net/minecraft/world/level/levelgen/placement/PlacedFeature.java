// Stand-in of Minecraft's placed feature type for running the mod here.
package net.minecraft.world.level.levelgen.placement;

/**
 * Empty here; Minecraft's pairs a feature with placement modifiers.
 */
public final class PlacedFeature {}
