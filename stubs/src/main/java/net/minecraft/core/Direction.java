// Stand-in of Direction for running the mod here.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private static final List<Direction> HORIZONTAL = List.of(SOUTH, WEST, NORTH, EAST);
    final int stepX, stepY, stepZ;
    Direction(int x, int y, int z) {
        stepX = x;
        stepY = y;
        stepZ = z;
    }
    public Axis getAxis() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    /**
     * For UP or DOWN, indexOf gives -1, so this returns SOUTH, where vanilla throws
     * IllegalStateException.
     */
    public Direction getClockWise() { return HORIZONTAL.get(HORIZONTAL.indexOf(this) + 1 & 3); }
    public Direction getCounterClockWise() { return getClockWise().getOpposite(); }
    public static Direction fromYRot(double yRot) { return HORIZONTAL.get((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
    }
}
