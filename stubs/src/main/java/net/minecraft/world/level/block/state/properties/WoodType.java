// Stand-in of Minecraft's wood types for running the mod here.
package net.minecraft.world.level.block.state.properties;

/**
 * An enum with only OAK here; Minecraft's WoodType is a record.
 */
public enum WoodType { OAK }
