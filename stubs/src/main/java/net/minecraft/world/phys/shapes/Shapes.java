// Stand-in of Shapes for running the mod here.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private Shapes() {}
    public static VoxelShape empty() { return new VoxelShape(0, 0, 0, 0, 0, 0); }
    public static VoxelShape block() { return new VoxelShape(0, 0, 0, 1, 1, 1); }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1, y1, z1, x2, y2, z2);
    }
}
