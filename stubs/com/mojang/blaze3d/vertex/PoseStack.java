// Stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack extends org.joml.Matrix4fStack {
    /**
     * Pushing past 16 levels throws in this stub; the game's stack grows as needed.
     */
    public PoseStack() { super(16); }
    public void pushPose() { pushMatrix(); }
    public void popPose() { popMatrix(); }
    public void mulPose(org.joml.Quaternionf rotation) { rotate(rotation); }
}
