// Stand-in of StatType for running the mod here.
package net.minecraft.stats;

public final class StatType<T> {
    private final String name;
    StatType(String name) { this.name = name; }
    public Stat<T> get(T value) { return new Stat<>(this, value); }
    @Override public String toString() { return name; }
}
