// Stand-in of DataComponentType for running the mod here.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;
    public DataComponentType(String id) { name = id; }
    @Override public String toString() { return name; }
}
