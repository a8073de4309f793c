// Stand-in of EntityHitResult for running the mod here.
package net.minecraft.world.phys;

/**
 * Empty here; Minecraft's holds the hit entity.
 */
public class EntityHitResult {}
