// Stand-in of Minecraft's map colours for running the mod here.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0), SNOW = new MapColor(8),
            COLOR_ORANGE = new MapColor(15), COLOR_MAGENTA = new MapColor(16), COLOR_LIGHT_BLUE = new MapColor(17),
            COLOR_YELLOW = new MapColor(18), COLOR_LIGHT_GREEN = new MapColor(19), COLOR_PINK = new MapColor(20),
            COLOR_GRAY = new MapColor(21), COLOR_LIGHT_GRAY = new MapColor(22), COLOR_CYAN = new MapColor(23),
            COLOR_PURPLE = new MapColor(24), COLOR_BLUE = new MapColor(25), COLOR_BROWN = new MapColor(26),
            COLOR_GREEN = new MapColor(27), COLOR_RED = new MapColor(28), COLOR_BLACK = new MapColor(29),
            TERRACOTTA_WHITE = new MapColor(36), TERRACOTTA_ORANGE = new MapColor(37),
            TERRACOTTA_MAGENTA = new MapColor(38), TERRACOTTA_LIGHT_BLUE = new MapColor(39),
            TERRACOTTA_YELLOW = new MapColor(40), TERRACOTTA_LIGHT_GREEN = new MapColor(41),
            TERRACOTTA_PINK = new MapColor(42), TERRACOTTA_GRAY = new MapColor(43),
            TERRACOTTA_LIGHT_GRAY = new MapColor(44), TERRACOTTA_CYAN = new MapColor(45),
            TERRACOTTA_PURPLE = new MapColor(46), TERRACOTTA_BLUE = new MapColor(47),
            TERRACOTTA_BROWN = new MapColor(48), TERRACOTTA_GREEN = new MapColor(49),
            TERRACOTTA_RED = new MapColor(50), TERRACOTTA_BLACK = new MapColor(51);
    public final int id;
    private MapColor(int id) { this.id = id; }
}
