// Stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.builders.*;

public record BabyModelTransform(java.util.Set<String> headParts) implements MeshTransformer {
    /**
     * Returns the mesh unchanged; the game's version scales it for babies.
     */
    @Override public MeshDefinition apply(MeshDefinition mesh) { return mesh; }
}
