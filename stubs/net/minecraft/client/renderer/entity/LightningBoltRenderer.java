// Stand-in.
package net.minecraft.client.renderer.entity;

/**
 * Draws nothing here, unlike the game's renderer, which draws the bolt.
 */
public class LightningBoltRenderer extends EntityRenderer<net.minecraft.world.entity.LightningBolt, Object> {
    public LightningBoltRenderer(EntityRendererProvider.Context context) {}
    @Override public Object createRenderState() { return new Object(); }
}
