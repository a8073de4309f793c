// Stand-in of Vec3 for running the mod here.
package net.minecraft.world.phys;

/**
 * This lacks Minecraft's value equals, so two vectors compare by identity.
 */
public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public double distanceToSqr(Vec3 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double distanceTo(Vec3 o) { return Math.sqrt(distanceToSqr(o)); }
}
