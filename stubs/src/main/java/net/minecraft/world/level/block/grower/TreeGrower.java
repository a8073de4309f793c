// Stand-in of Minecraft's tree growers for running the mod here.
package net.minecraft.world.level.block.grower;

public final class TreeGrower {
    public static final TreeGrower OAK = new TreeGrower(), MANGROVE = new TreeGrower();
}
