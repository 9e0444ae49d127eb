// Stand-in of Minecraft, for one upright aisle facing north: left is east (+x), down is -y.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockPattern(String[] rows, Map<Character, Predicate<BlockInWorld>> lookup) {
    public int getWidth() { return rows[0].length(); }
    public int getHeight() { return rows.length; }

    public BlockPatternMatch find(Level level, BlockPos pos) {
        for (int left = 0; left < getWidth(); left++)
            for (int down = 0; down < getHeight(); down++) {
                BlockPatternMatch match = new BlockPatternMatch(level, pos.offset(-left, down, 0));
                if (match.matches()) return match;
            }
        return null;
    }

    public class BlockPatternMatch {
        private final Level level;
        private final BlockPos topLeft;

        BlockPatternMatch(Level level, BlockPos topLeft) { this.level = level; this.topLeft = topLeft; }
        public BlockInWorld getBlock(int left, int down, int forward) { return new BlockInWorld(level, topLeft.offset(left, -down, -forward)); }

        boolean matches() {
            for (int down = 0; down < getHeight(); down++)
                for (int left = 0; left < getWidth(); left++)
                    if (!lookup.get(rows[down].charAt(left)).test(getBlock(left, down, 0))) return false;
            return true;
        }
    }
}
