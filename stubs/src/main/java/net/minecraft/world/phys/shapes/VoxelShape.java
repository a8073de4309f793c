// Stand-in of VoxelShape for running the mod here.
package net.minecraft.world.phys.shapes;

/**
 * One box per shape here; Minecraft's shapes can join many boxes.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
