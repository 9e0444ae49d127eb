// Stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    public record EntityPlaceEvent(Entity getEntity, BlockPos getPos, BlockState getPlacedBlock) {}
}
