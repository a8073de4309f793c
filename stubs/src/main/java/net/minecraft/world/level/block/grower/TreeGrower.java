// Stand-in of Minecraft's tree growers for running the mod here.
package net.minecraft.world.level.block.grower;

public enum TreeGrower { OAK, MANGROVE }
