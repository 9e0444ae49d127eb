// Stand-in.
package net.minecraft.client.renderer.entity;

import java.util.Objects;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public abstract ResourceLocation getTextureLocation(S state);
    /**
     * Empty here, where the game turns the pose by the body yaw.
     */
    protected void setupRotations(S state, PoseStack poseStack, float bob, float yBodyRot) {}

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        state.ageInTicks = entity.tickCount + partialTick;
        state.walkAnimationPos = entity.walkAnimation.position();
        state.walkAnimationSpeed = entity.walkAnimation.speed();
        state.bodyRot = entity.getYRot();
        state.xRot = entity.getXRot();
        state.isBaby = entity.isBaby();
    }

    public void render(S state, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        setupRotations(state, poseStack, state.ageInTicks, state.bodyRot);
        model.setupAnim(state);
        ResourceLocation texture = getTextureLocation(state);
        try {
            // Instead of drawing, only reads the texture from the classpath and throws if it is
            // missing or unreadable.
            Objects.requireNonNull(javax.imageio.ImageIO.read(Objects.requireNonNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), "missing " + texture)));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        poseStack.popPose();
    }
}
