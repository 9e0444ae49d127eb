// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Map<BooleanProperty, Boolean> values) {
    public boolean is(Block block) { return getBlock == block; }
    /**
     * A property the state lacks gives false in this stub; Minecraft throws.
     */
    public Boolean getValue(BooleanProperty property) { return values.getOrDefault(property, false); }

    public BlockState setValue(BooleanProperty property, Boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public static class BooleanProperty {}
}
