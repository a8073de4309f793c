// Stand-in of StatType for running the mod here.
package net.minecraft.stats;

public final class StatType<T> {
    public Stat<T> get(T value) { return new Stat<>(this, value); }
}
