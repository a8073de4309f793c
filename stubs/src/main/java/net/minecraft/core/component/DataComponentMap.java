// Stand-in of DataComponentMap for running the mod here.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentMap implements DataComponentGetter {
    private final Map<DataComponentType<?>, Object> values;
    private DataComponentMap(Map<DataComponentType<?>, Object> map) { values = map; }
    public static Builder builder() { return new Builder(); }
    @SuppressWarnings("unchecked")
    @Override public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    public Map<DataComponentType<?>, Object> asMap() { return values; }
    public static final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, T value) {
            if (value == null) values.remove(type); else values.put(type, value);
            return this;
        }
        public DataComponentMap build() { return new DataComponentMap(new LinkedHashMap<>(values)); }
    }
}
