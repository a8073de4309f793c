// Stand-in of Property for running the mod here.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = List.copyOf(values);
    }

    public Class<T> getValueClass() { return clazz; }
    public List<T> getPossibleValues() { return values; }

    @Override public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name) && p.values.equals(values);
    }

    @Override public int hashCode() { return 31 * name.hashCode() + values.hashCode(); }
    @Override public String toString() { return name; }
}
