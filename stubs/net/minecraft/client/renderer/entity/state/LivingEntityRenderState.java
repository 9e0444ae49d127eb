// Stand-in.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public float ageInTicks, bodyRot, yRot, xRot, walkAnimationPos, walkAnimationSpeed;
    public boolean isBaby;
}
