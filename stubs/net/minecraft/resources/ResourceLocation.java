// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    /**
     * Neither factory checks the characters in this stub; in Minecraft, tryBuild gives null and
     * fromNamespaceAndPath throws on an invalid namespace or path.
     */
    public static ResourceLocation tryBuild(String namespace, String path) { return new ResourceLocation(namespace, path); }
    @Override public String toString() { return getNamespace + ":" + getPath; }
}
