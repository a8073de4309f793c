// Stand-in of EnumProperty for running the mod here.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
    private EnumProperty(String name, List<T> values) { super(name, values); }
    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
        return new EnumProperty<>(name, List.of(values.length == 0 ? clazz.getEnumConstants() : values));
    }
}
