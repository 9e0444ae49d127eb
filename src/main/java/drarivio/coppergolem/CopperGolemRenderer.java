/*
 * Draws the copper golem with an adult model and a baby model baked from the two layer locations.
 * It shrinks the whole drawing to 60 percent, picks a texture from the collar color, and rocks the
 * body sideways while walking. extractRenderState stores the entity in ModMobRenderState so that
 * CopperGolemModel can query it.
 */
package drarivio.coppergolem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CopperGolemRenderer extends AgeableMobRenderer<CopperGolemEntity, ModMobRenderState, CopperGolemModel> {
    /**
     * Overwritten on every getTextureLocation call, so it only ever holds the texture built most
     * recently.
     */
    private static ResourceLocation GOLEM_LOCATION = ResourceLocation.tryBuild("coppergolem", "textures/entities/coppergolem.png");

    public CopperGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new CopperGolemModel(context.bakeLayer(CopperGolemModel.LAYER_LOCATION)), new CopperGolemModel(context.bakeLayer(CopperGolemModel.BABY_LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ModMobRenderState state) {
        CopperGolemEntity entity = state.entity;
        String texture;
        // Colors 1 to 4 map to coppergolem1.png through coppergolem4.png; 0, negative values and
        // values above 4 fall back to coppergolem1.png.
        if (entity.getCollarColor() > 0 && entity.getCollarColor() <= 4) {
            texture = "textures/entities/coppergolem" + entity.getCollarColor() + ".png";
        } else {
            texture = "textures/entities/coppergolem1.png";
        }

        GOLEM_LOCATION = ResourceLocation.tryBuild("coppergolem", texture);
        return GOLEM_LOCATION;
    }

    @Override
    public void render(ModMobRenderState state,PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.pushPose();
        final float kicsiny = 0.6f;
        // Scales all three axes by 0.6 inside push/pop so the shrink does not leak into later
        // drawing.
        matrixStack.scale(kicsiny,kicsiny,kicsiny);
        super.render(state, matrixStack, buffer, packedLight);
        matrixStack.popPose();
    }

    @Override
    protected void setupRotations(ModMobRenderState renderState, PoseStack poseStack, float pBob, float pYBodyRot) {
        super.setupRotations(renderState, poseStack, pBob, pYBodyRot);
        float walkanim = renderState.walkAnimationSpeed;
        // Below a walk speed of 0.01 the golem gets no sideways tilt.
        if (!(walkanim < 0.01)) {
            renderState.delta = pYBodyRot;
            float phase = renderState.walkAnimationPos + 6.0F;
            // This is Mth.triangleWave with period 13 written out, shifted by 6: at phase 6.5 the
            // wave is -1, giving a -6.5 degree roll around Z.
            float wave = (Math.abs(phase % 13.0F - 6.5F) - 3.25F) / 3.25F;
            poseStack.mulPose(Axis.ZP.rotationDegrees(6.5F * wave));
        }
    }

    @Override
    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    @Override
    public void extractRenderState(CopperGolemEntity entity, ModMobRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // CopperGolemModel.setupAnim reads this entity to get collar color and animation ticks.
        state.entity = entity;
    }
}
