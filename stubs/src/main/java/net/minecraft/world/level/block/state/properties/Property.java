// Stand-in of Property for running the mod here.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }
    public List<T> getPossibleValues() { return values; }
    @Override public boolean equals(Object o) { return o instanceof Property<?> p && p.name.equals(name) && p.values.equals(values); }
    @Override public int hashCode() { return Objects.hash(name, values); }
    /**
     * This prints only the name, while Minecraft's also lists the class and values.
     */
    @Override public String toString() { return name; }
}
