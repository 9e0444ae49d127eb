// Stand-in of Forge: a missing, mistyped or out of range value gives the default.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();
    private com.electronwill.nightconfig.core.Config config;

    public void setConfig(com.electronwill.nightconfig.core.Config config) { this.config = config; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * Comments and translation keys are dropped in this stub; Forge writes comments into the
         * config file.
         */
        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(), name, def, v -> v instanceof Boolean); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(), name, def, v -> v instanceof Integer i && i >= min && i <= max); }
        public ForgeConfigSpec build() { return spec; }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T def, Predicate<Object> valid) {
            value.spec = spec;
            (value.path = new ArrayList<>(path)).add(name);
            value.def = def;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        T def;
        Predicate<Object> valid;

            public T get() {
            Object value = spec.config == null ? null : spec.config.get(path);
            return valid.test(value) ? (T) value : def;
        }

        @Override public String toString() { return String.join(".", path) + " = " + get(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
}
