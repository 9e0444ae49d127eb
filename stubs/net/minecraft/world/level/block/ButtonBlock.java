// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ButtonBlock extends Block {
    public static final BlockState.BooleanProperty POWERED = new BlockState.BooleanProperty();

    /**
     * In this stub the button stays powered; Minecraft also notifies neighbours and schedules its
     * release.
     */
    public void press(BlockState state, Level level, BlockPos pos, Player player) { level.setBlock(pos, state.setValue(POWERED, true), 3); }
}
