// Stand-in.
package net.minecraft.util;

public class Mth {
    public static float triangleWave(float x, float period) { return (Math.abs(x % period - period * 0.5F) - period * 0.25F) / (period * 0.25F); }
}
