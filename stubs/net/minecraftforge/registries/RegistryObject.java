// Stand-in.
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
    final net.minecraft.resources.ResourceLocation name;
    T value;

    RegistryObject(net.minecraft.resources.ResourceLocation name) { this.name = name; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
