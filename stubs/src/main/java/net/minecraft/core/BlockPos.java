// Stand-in of BlockPos for running the mod here.
package net.minecraft.core;

import net.minecraft.network.codec.*;
import net.minecraft.world.phys.*;

public record BlockPos(int x, int y, int z) {
    /**
     * Empty anonymous codec with no overrides, where vanilla's writes the position as one packed
     * long.
     */
    public static final StreamCodec<Object, BlockPos> STREAM_CODEC = new StreamCodec<>() {};
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos relative(Direction d) { return offset(d.stepX, d.stepY, d.stepZ); }
    public BlockPos above() { return above(1); }
    public BlockPos above(int n) { return offset(0, n, 0); }
    public BlockPos below() { return below(1); }
    public BlockPos below(int n) { return offset(0, -n, 0); }
    public BlockPos west() { return offset(-1, 0, 0); }
    public BlockPos east() { return east(1); }
    public BlockPos east(int n) { return offset(n, 0, 0); }
    public BlockPos immutable() { return this; }
    public Vec3 getCenter() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }
}
