/*
 * Client-only render state that adds to the living-entity state the golem entity itself, a sitting
 * flag and a float written in setupRotations.
 */
package drarivio.coppergolem;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModMobRenderState extends LivingEntityRenderState {
    public boolean isSitting;
    public CopperGolemEntity entity;
    public float delta;
}
