// Stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
    public float xRot, yRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }
    /**
     * A missing part throws NullPointerException here; the game throws NoSuchElementException.
     */
    public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), () -> "Can't find part " + name); }
}
