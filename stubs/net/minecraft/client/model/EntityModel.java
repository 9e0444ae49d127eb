// Stand-in.
package net.minecraft.client.model;

public abstract class EntityModel<S> {
    /**
     * Keeps no root, unlike the game's model.
     */
    protected EntityModel(net.minecraft.client.model.geom.ModelPart root) {}
    public void setupAnim(S state) {}
}
