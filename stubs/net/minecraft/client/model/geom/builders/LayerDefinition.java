// Stand-in.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition create(MeshDefinition mesh, int width, int height) { return new LayerDefinition(mesh, width, height); }
    public LayerDefinition apply(MeshTransformer transformer) { return new LayerDefinition(transformer.apply(mesh), textureWidth, textureHeight); }
    /**
     * Bakes without the texture size; the game passes the size to bake.
     */
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}
