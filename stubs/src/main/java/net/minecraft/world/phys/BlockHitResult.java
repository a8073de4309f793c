// Stand-in of BlockHitResult for running the mod here.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
    public Vec3 getLocation() { return location; }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
}
