// Stand-in of Minecraft's piston push reactions for running the mod here.
package net.minecraft.world.level.material;

/**
 * Only BLOCK exists here; Minecraft also has NORMAL, DESTROY, IGNORE and PUSH_ONLY.
 */
public enum PushReaction { BLOCK }
