// Stand-in of StateDefinition for running the mod here.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition<O, S> {
    private final Builder<O, S> builder;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private StateDefinition(Builder<O, S> builder) { this.builder = builder; }
    public S any() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.properties) values.put(property, property.getPossibleValues().get(0));
        return state(values);
    }
    @SuppressWarnings("unchecked")
    S state(Map<Property<?>, Comparable<?>> values) {
        // States are built lazily per requested value map here, while Minecraft creates every
        // combination up front.
        return (S) states.computeIfAbsent(values, v -> new BlockState((Block) builder.owner, this, Collections.unmodifiableMap(v)));
    }
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... added) {
            // This stub skips the duplicate and name checks that Minecraft's builder runs.
            properties.addAll(List.of(added));
            return this;
        }
        public StateDefinition<O, S> create() { return new StateDefinition<>(this); }
    }
}
