// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2;
    private final BlockState defaultState = new BlockState(this, java.util.Map.of());

    public BlockState defaultBlockState() { return defaultState; }
    /**
     * Always 0 in this stub; Minecraft returns the state's own id.
     */
    public static int getId(BlockState state) { return 0; }
}
