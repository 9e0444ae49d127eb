// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    /**
     * A plain map that starts empty, unlike Forge's registry.
     */
    public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
