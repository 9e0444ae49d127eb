// Stand-in of Minecraft, upright and facing north only: width runs east (+x), height down from the
// top row, depth north (-z). find tries each placement of the pattern that covers the position.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockPattern(List<String[]> aisles, Map<Character, Predicate<BlockInWorld>> lookup) {
    public int getWidth() { return aisles.get(0)[0].length(); }
    public int getHeight() { return aisles.get(0).length; }

    public BlockPatternMatch find(Level level, BlockPos pos) {
        for (int left = 0; left < getWidth(); left++)
            for (int down = 0; down < getHeight(); down++)
                for (int forward = 0; forward < aisles.size(); forward++) {
                    BlockPatternMatch match = new BlockPatternMatch(level, pos.offset(-left, down, forward));
                    if (match.matches()) return match;
                }
        return null;
    }

    public class BlockPatternMatch {
        private final Level level;
        private final BlockPos frontTopLeft;

        BlockPatternMatch(Level level, BlockPos frontTopLeft) { this.level = level; this.frontTopLeft = frontTopLeft; }
        public BlockInWorld getBlock(int left, int down, int forward) { return new BlockInWorld(level, frontTopLeft.offset(left, -down, -forward)); }

        boolean matches() {
            for (int forward = 0; forward < aisles.size(); forward++)
                for (int down = 0; down < getHeight(); down++)
                    for (int left = 0; left < getWidth(); left++)
                        if (!lookup.get(aisles.get(forward)[down].charAt(left)).test(getBlock(left, down, forward))) return false;
            return true;
        }
    }
}
