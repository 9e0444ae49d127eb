// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity, S extends net.minecraft.client.renderer.entity.state.EntityRenderState> {
    public abstract S createRenderState();
    public void extractRenderState(T entity, S state, float partialTick) {}
}
