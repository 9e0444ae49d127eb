// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;

public record AttributeSupplier(Map<Attribute, Double> values) {
    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder add(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
