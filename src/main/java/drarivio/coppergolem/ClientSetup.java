/*
 * Registers, in Fabric's client initializer, the renderers for the two entity types and the two
 * model layers that CopperGolemModel supplies.
 */
package drarivio.coppergolem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class ClientSetup implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	    EntityRendererRegistry.register(Registrations.COPPERGOLEM, CopperGolemRenderer::new);
	    EntityRendererRegistry.register(Registrations.MY_LIGHTNING_BOLT, MyLightningBoltRenderer::new);
	    EntityModelLayerRegistry.registerModelLayer(CopperGolemModel.LAYER_LOCATION, CopperGolemModel::createBodyLayer);
	    // The baby layer reuses createBodyLayer and passes it through method_62137 with
	    // BABY_TRANSFORMER, so edits to the adult body layer also change the baby layer.
	    EntityModelLayerRegistry.registerModelLayer(CopperGolemModel.BABY_LAYER_LOCATION, () -> CopperGolemModel.createBodyLayer().method_62137(CopperGolemModel.BABY_TRANSFORMER));
	}
}
