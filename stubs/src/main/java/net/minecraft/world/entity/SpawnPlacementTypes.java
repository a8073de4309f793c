// Stand-in of Minecraft's spawn placement types for running the mod here.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}
