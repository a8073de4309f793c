// Stand-in of Minecraft's per-dye-colour collections for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;

public final class ColorCollection<T> {
    private final List<T> members;
    private ColorCollection(List<T> list) { members = list; }
    public static <T> ColorCollection<T> of(Function<DyeColor, T> factory) {
        return new ColorCollection<>(Arrays.stream(DyeColor.VALUES).map(factory).toList());
    }
    public T pick(DyeColor color) { return members.get(color.ordinal()); }
    public T white() { return pick(DyeColor.WHITE); }
    public List<T> asList() { return members; }
}
