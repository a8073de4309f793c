// Stand-in of IntegerProperty for running the mod here.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name, int min, int max) { super(name, Integer.class, IntStream.rangeClosed(min, max).boxed().toList()); }

    public static IntegerProperty create(String name, int min, int max) {
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
        return new IntegerProperty(name, min, max);
    }
}
