// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<?> ENTITY_TYPE = new ResourceKey<>(new ResourceLocation("minecraft", "entity_type")), ITEM = new ResourceKey<>(new ResourceLocation("minecraft", "item"));
}
