// Stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Object> targets = new HashSet<>();
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(Map.entry(m, target));
    }

    /**
     * In this stub, listeners run in registration order with no priorities or cancellation, unlike
     * Forge.
     */
    public <T> T post(T event) {
        for (Map.Entry<Method, Object> listener : List.copyOf(listeners)) {
            Method m = listener.getKey();
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(listener.getValue(), event); // a static method ignores the target
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(m + " failed", e.getCause());
            }
        }
        return event;
    }
}
