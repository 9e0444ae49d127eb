package drarivio.coppergolem;

import java.nio.file.*;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.StandInLoader;

/** Loads the mod through the stand-in loader and builds golems as a player does. */
final class Game {
    static StandInLoader load(Path gameDir, String commonToml, Dist dist) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/coppergolem-common.toml"), commonToml);
        return StandInLoader.load(gameDir, dist);
    }

    /** Stacks the two blocks with a lightning rod on top, placed by the placer. */
    static List<CopperGolemEntity> build(Level level, Entity placer, BlockPos bottom, Block bottomBlock, Block middleBlock) {
        level.setBlock(bottom, bottomBlock.defaultBlockState(), 3);
        level.setBlock(bottom.offset(0, 1, 0), middleBlock.defaultBlockState(), 3);
        level.setBlock(bottom.offset(0, 2, 0), Blocks.LIGHTNING_ROD.defaultBlockState(), 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(placer, bottom.offset(0, 2, 0), Blocks.LIGHTNING_ROD.defaultBlockState()));
        return level.getEntitiesOfClass(CopperGolemEntity.class, new AABB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6));
    }
}
