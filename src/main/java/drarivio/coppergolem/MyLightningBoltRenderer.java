package drarivio.coppergolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LightningBoltRenderer;

/**
 * Draws the mod's lightning bolt as the game draws its own.
 */
public class MyLightningBoltRenderer extends LightningBoltRenderer {
    public MyLightningBoltRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
