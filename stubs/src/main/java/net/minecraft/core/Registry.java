// Stand-in of Registry for running the mod here.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<T, Integer> index = new IdentityHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    /**
     * Nothing freezes here. After bootstrap vanilla refuses every new entry, while this keeps
     * accepting any entry whose id and value are both new.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.identifier());
        }
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        registry.index.put(value, registry.index.size());
        return value;
    }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
    public Identifier getKey(T value) { return byValue.get(value); }
    public T getValue(Identifier id) { return byId.get(id); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public int getId(T value) { return index.getOrDefault(value, -1); }
    public Stream<T> stream() { return byId.values().stream(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
