// Stand-in.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInWorld(Level level, BlockPos getPos) {
    public BlockState getState() { return level.getBlockState(getPos); }
    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> predicate) { return block -> predicate.test(block.getState()); }
}
