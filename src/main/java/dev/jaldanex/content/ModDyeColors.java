package dev.jaldanex.content;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.DyeColor;

/**
 * The dye colours that DyeColorMixin appends to {@link DyeColor}. Without the mixin there are
 * none, and nothing of this part registers a colour family.
 */
public final class ModDyeColors {
    private static final String PREFIX = "JALDANEX_";

    /**
     * The added constants in enum order, found by their name's prefix.
     */
    public static final List<DyeColor> ALL;

    static {
        List<DyeColor> ours = new ArrayList<>();
        // DyeColor.values() already holds the mixin's appended constants when this runs. The scan
        // happens once, at class load.
        for (DyeColor color : DyeColor.values()) {
            if (color.name().startsWith(PREFIX)) {
                ours.add(color);
            }
        }
        // This is an immutable copy. With no prefixed constants it is empty, and every loop over
        // it does nothing.
        ALL = List.copyOf(ours);
    }

    /**
     * Whether {@code color} is one of the colours this part adds.
     */
    public static boolean isOurs(DyeColor color) {
        return ALL.contains(color);
    }

    private ModDyeColors() {
    }
}
