// Stand-in of Minecraft's spawn placement type for running the mod here.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
