// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }
    public void register(net.minecraftforge.eventbus.EventBus bus) { bus.register(this); }
    /**
     * Fills every entry whatever the event, unlike Forge, which registers only when the event's
     * registry key matches this register's.
     */
    @SubscribeEvent public void addEntries(RegisterEvent event) { entries.forEach((entry, supplier) -> registry.put(entry.name, entry.value = supplier.get())); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    /** Forge's RegisterEvent. */
    public static class RegisterEvent {}
}
