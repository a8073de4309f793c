// Stand-in of AttributeSupplier for running the mod here.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public final class AttributeSupplier {
    public final Map<Attribute, Double> values = new LinkedHashMap<>();
    public static Builder builder() { return new Builder(); }
    public static final class Builder {
        private final AttributeSupplier supplier = new AttributeSupplier();
        public Builder add(Attribute attribute) { return add(attribute, attribute.defaultValue()); }
        public Builder add(Attribute attribute, double value) { supplier.values.put(attribute, value); return this; }
        public AttributeSupplier build() { return supplier; }
    }
}
