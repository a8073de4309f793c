// Stand-in of Minecraft's per-dye-colour collections for running the mod here.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Function;

import net.minecraft.world.item.DyeColor;

public final class ColorCollection<T> {
    private final List<T> members;
    private ColorCollection(List<T> members) { this.members = List.copyOf(members); }
    public static <T> ColorCollection<T> of(Function<DyeColor, T> factory) {
        List<T> members = new ArrayList<>();
        for (DyeColor color : DyeColor.VALUES) members.add(factory.apply(color));
        return new ColorCollection<>(members);
    }
    public T pick(DyeColor color) { return members.get(color.ordinal()); }
    public T white() { return pick(DyeColor.WHITE); }
    public List<T> asList() { return members; }
}
