// Stand-in of Half for running the mod here.
package net.minecraft.world.level.block.state.properties;

/**
 * A plain enum here; Minecraft's also implements StringRepresentable.
 */
public enum Half { TOP, BOTTOM }
