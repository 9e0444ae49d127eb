// Stand-in.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private String[] rows;
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }
    public BlockPatternBuilder aisle(String... rows) { this.rows = rows; return this; }
    public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> p) { lookup.put(symbol, p); return this; }
    /**
     * In this stub, space is not preset to match anything and symbols without a predicate are not
     * checked; Minecraft does both and throws on a missing one.
     */
    public BlockPattern build() { return new BlockPattern(rows, lookup); }
}
