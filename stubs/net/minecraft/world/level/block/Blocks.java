// Stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(), LIGHTNING_ROD = new LightningRodBlock(), COPPER_BLOCK = new Block(), CUT_COPPER = new Block(), CUT_COPPER_STAIRS = new Block();
}
