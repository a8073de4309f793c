// Stand-in of EntitySpawnReason for running the mod here.
package net.minecraft.world.entity;

public enum EntitySpawnReason { BREEDING, CONVERSION, SPAWN_ITEM_USE }
