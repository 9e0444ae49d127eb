/*
 * Registers the client-side drawing setup for the mod's two entity types. The class subscribes to
 * two renderer events on the mod bus and runs only on the client. One event maps each entity type
 * to a renderer constructor. The other maps the golem's adult and baby layer locations to builders
 * of their part trees, which CopperGolemRenderer later bakes by those same locations.
 */
package drarivio.coppergolem;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coppergolem", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Registrations.COPPERGOLEM.get(), context -> new CopperGolemRenderer(context));
        event.registerEntityRenderer(Registrations.MY_LIGHTNING_BOLT.get(), context -> new MyLightningBoltRenderer(context));
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CopperGolemModel.LAYER_LOCATION, CopperGolemModel::createBodyLayer);
        // The baby layer reuses the adult part tree unchanged and only passes it through
        // BABY_TRANSFORMER, so geometry edits in createBodyLayer reach both layers.
        event.registerLayerDefinition(CopperGolemModel.BABY_LAYER_LOCATION, () -> CopperGolemModel.createBodyLayer().apply(CopperGolemModel.BABY_TRANSFORMER));
    }
}
