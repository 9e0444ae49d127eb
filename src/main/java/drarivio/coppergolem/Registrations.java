/*
 * Registers the mod's two entity types through a deferred register keyed by the mod id. init must
 * attach the register to the mod event bus, and ModSetup does this in its constructor. The golem
 * is a 0.7 by 1.0 creature tracked within 10 chunks. The lightning bolt is a size-zero misc entity
 * that is never saved. mobid builds the registry key passed to each builder's build call.
 */
package drarivio.coppergolem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    public static void init(FMLJavaModLoadingContext context) {
        ENTITIES.register(context.getModEventBus());
    }

    public static final RegistryObject<EntityType<CopperGolemEntity>> COPPERGOLEM = ENTITIES.register("coppergolem",
        () -> EntityType.Builder.of(CopperGolemEntity::new, MobCategory.CREATURE)
            .sized(0.7F, 1.0F)
            .setShouldReceiveVelocityUpdates(false)
            .clientTrackingRange(10)
            .build(mobid("coppergolem")));

    /**
     * noSave keeps the bolt out of saved chunks, and updateInterval Integer.MAX_VALUE means the
     * server effectively never resends its position after spawning.
     */
    public static final RegistryObject<EntityType<MyLightningBolt>> MY_LIGHTNING_BOLT = ENTITIES.register("mylightningbolt",
        () -> EntityType.Builder.<MyLightningBolt>of(MyLightningBolt::new, MobCategory.MISC)
            .noSave()
            .sized(0.0F, 0.0F)
            .clientTrackingRange(16)
            .updateInterval(Integer.MAX_VALUE)
            .build(mobid("mylightningbolt")));

    /**
     * The key's path must equal the name given to ENTITIES.register, as with "coppergolem" and
     * "mylightningbolt" above.
     */
    public static ResourceKey<EntityType<?>> mobid(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, name));
    }

    public static ResourceKey<Item> itemid(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, name));
    }
}
