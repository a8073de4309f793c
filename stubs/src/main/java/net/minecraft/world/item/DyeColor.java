// Stand-in of Minecraft's dye colours for running the mod here.
package net.minecraft.world.item;

import net.minecraft.world.level.material.*;

public enum DyeColor {
    /**
     * Firework and text colours repeat the diffuse colour here; in Minecraft they differ for many
     * colours.
     */
    WHITE(0, "white", 0xF9FFFE, MapColor.SNOW, MapColor.TERRACOTTA_WHITE, 0xF9FFFE, 0xF9FFFE),
    ORANGE(1, "orange", 0xF9801D, MapColor.COLOR_ORANGE, MapColor.TERRACOTTA_ORANGE, 0xF9801D, 0xF9801D),
    MAGENTA(2, "magenta", 0xC74EBD, MapColor.COLOR_MAGENTA, MapColor.TERRACOTTA_MAGENTA, 0xC74EBD, 0xC74EBD),
    LIGHT_BLUE(3, "light_blue", 0x3AB3DA, MapColor.COLOR_LIGHT_BLUE, MapColor.TERRACOTTA_LIGHT_BLUE, 0x3AB3DA, 0x3AB3DA),
    YELLOW(4, "yellow", 0xFED83D, MapColor.COLOR_YELLOW, MapColor.TERRACOTTA_YELLOW, 0xFED83D, 0xFED83D),
    LIME(5, "lime", 0x80C71F, MapColor.COLOR_LIGHT_GREEN, MapColor.TERRACOTTA_LIGHT_GREEN, 0x80C71F, 0x80C71F),
    PINK(6, "pink", 0xF38BAA, MapColor.COLOR_PINK, MapColor.TERRACOTTA_PINK, 0xF38BAA, 0xF38BAA),
    GRAY(7, "gray", 0x474F52, MapColor.COLOR_GRAY, MapColor.TERRACOTTA_GRAY, 0x474F52, 0x474F52),
    LIGHT_GRAY(8, "light_gray", 0x9D9D97, MapColor.COLOR_LIGHT_GRAY, MapColor.TERRACOTTA_LIGHT_GRAY, 0x9D9D97, 0x9D9D97),
    CYAN(9, "cyan", 0x169C9C, MapColor.COLOR_CYAN, MapColor.TERRACOTTA_CYAN, 0x169C9C, 0x169C9C),
    PURPLE(10, "purple", 0x8932B8, MapColor.COLOR_PURPLE, MapColor.TERRACOTTA_PURPLE, 0x8932B8, 0x8932B8),
    BLUE(11, "blue", 0x3C44AA, MapColor.COLOR_BLUE, MapColor.TERRACOTTA_BLUE, 0x3C44AA, 0x3C44AA),
    BROWN(12, "brown", 0x835432, MapColor.COLOR_BROWN, MapColor.TERRACOTTA_BROWN, 0x835432, 0x835432),
    GREEN(13, "green", 0x5E7C16, MapColor.COLOR_GREEN, MapColor.TERRACOTTA_GREEN, 0x5E7C16, 0x5E7C16),
    RED(14, "red", 0xB02E26, MapColor.COLOR_RED, MapColor.TERRACOTTA_RED, 0xB02E26, 0xB02E26),
    BLACK(15, "black", 0x1D1D21, MapColor.COLOR_BLACK, MapColor.TERRACOTTA_BLACK, 0x1D1D21, 0x1D1D21);
    public static final DyeColor[] VALUES = values();
    private final String name;
    private final int textureDiffuseColor;
    private final MapColor mapColor, terracottaColor;
    // The game's constructor, which DyeColorMixin shadows; the id, firework and text colours are not read here.
    DyeColor(int id, String name, int textureDiffuseColor, MapColor mapColor, MapColor terracottaColor, int fireworkColor, int textColor) {
        this.name = name;
        this.textureDiffuseColor = 0xFF000000 | textureDiffuseColor;
        this.mapColor = mapColor;
        this.terracottaColor = terracottaColor;
    }
    public String getName() { return name; }
    public int getTextureDiffuseColor() { return textureDiffuseColor; }
    public MapColor getMapColor() { return mapColor; }
    public MapColor getTerracottaColor() { return terracottaColor; }
}
