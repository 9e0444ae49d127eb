// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class LightningBoltRenderer extends EntityRenderer<net.minecraft.world.entity.LightningBolt, EntityRenderState> {
    public LightningBoltRenderer(EntityRendererProvider.Context context) {}
    @Override public EntityRenderState createRenderState() { return new EntityRenderState(); }
}
