// Stand-in of CompoundTag for running the mod here.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void putInt(String key, int value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putIntArray(String key, int[] value) { values.put(key, value.clone()); }
    public int getIntOr(String key, int fallback) { return values.get(key) instanceof Integer i ? i : fallback; }
    public String getStringOr(String key, String fallback) { return values.get(key) instanceof String s ? s : fallback; }
    public Optional<int[]> getIntArray(String key) { return values.get(key) instanceof int[] a ? Optional.of(a.clone()) : Optional.empty(); }
}
