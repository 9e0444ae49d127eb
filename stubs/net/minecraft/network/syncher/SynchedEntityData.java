// Stand-in of Minecraft. One entity object serves both sides here, so a value set on the server is
// handed to the client directly.
package net.minecraft.network.syncher;

import java.util.*;

public record SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) {
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
    @SuppressWarnings("unchecked") public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }

    public static class Builder {
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key, value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
