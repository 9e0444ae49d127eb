// Stand-in of Forge.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn { Dist value(); }
