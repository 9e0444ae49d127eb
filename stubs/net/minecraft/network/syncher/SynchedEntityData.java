// Stand-in of Minecraft: one entity object serves both sides, so values are handed over directly.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }

    public static class Builder extends SynchedEntityData {
        public <T> Builder define(EntityDataAccessor<T> key, T value) { set(key, value); return this; }
    }
}
