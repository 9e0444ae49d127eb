package drarivio.coppergolem;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import drarivio.coppergolem.configs.*;

class LoadTest {
    @TempDir
    Path dir;

    @Test
    void loadRegistersEntityTypesAndConfig() throws Exception {
        assertInstanceOf(ModSetup.class, Game.load(dir, "", Dist.DEDICATED_SERVER).mod);
        assertSame(Registrations.COPPERGOLEM.get(), ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("coppergolem", "coppergolem")));
        assertSame(Registrations.MY_LIGHTNING_BOLT.get(), ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("coppergolem", "mylightningbolt")));
        assertEquals(List.of(200, 20, false, 50, 8, 25), List.of(CopperGolemModConfig.COPPERGOLEM[0].get(), CopperGolemModConfig.COPPERGOLEM[1].get(),
                CopperGolemModConfig.RANDOMPRESS, CopperGolemModConfig.STATS[0].get(), CopperGolemModConfig.STATS[1].get(), CopperGolemModConfig.STATS[2].get()));
    }

    @Test
    void configValuesReachModConfigAndBadOnesGiveDefaults() throws Exception {
        Game.load(dir, "[general.coppergolem]\nhealth.health = 80\nrandompress.randompress = true\ndamage.damage = -3\nheal.heal = \"x\"", Dist.DEDICATED_SERVER);
        assertEquals(List.of(80, true, 8, 25), List.of(CopperGolemModConfig.STATS[0].get(), CopperGolemModConfig.RANDOMPRESS, CopperGolemModConfig.STATS[1].get(), CopperGolemModConfig.STATS[2].get()));
    }

    @Test
    void golemHasItsAttributes() throws Exception {
        Game.load(dir, "general.coppergolem.damage.damage = 11", Dist.DEDICATED_SERVER);
        CopperGolemEntity golem = Registrations.COPPERGOLEM.get().create(new ServerLevel(), EntitySpawnReason.TRIGGERED);
        assertEquals(List.of(50.0, 11.0, 0.25), List.of((double) golem.getHealth(), golem.getAttributeValue(Attributes.ATTACK_DAMAGE), golem.getAttributeValue(Attributes.MOVEMENT_SPEED)));
    }

    @Test
    void playerBuildsTamedGolem() throws Exception {
        Game.load(dir, "general.coppergolem.health.health = 60", Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        ServerPlayer builder = new ServerPlayer(level), far = new ServerPlayer(level);
        builder.setPos(10, 0, 14);
        far.setPos(10, 0, 30);
        level.addFreshEntity(builder);
        level.addFreshEntity(far);
        CopperGolemEntity golem = Game.build(level, builder, new BlockPos(10, 0, 10), Blocks.CUT_COPPER_STAIRS, Blocks.CUT_COPPER).get(0);
        for (int y = 0; y < 3; y++) assertSame(Blocks.AIR, level.getBlockState(new BlockPos(10, y, 10)).getBlock());
        assertEquals(List.of(10.5, 0.05, 10.5, 60.0f), List.of(golem.getX(), golem.getY(), golem.getZ(), golem.getHealth()));
        assertTrue(golem.isOwnedBy(builder));
        assertEquals(List.of(golem), CriteriaTriggers.SUMMONED_ENTITY.triggered.get(builder));
        assertNull(CriteriaTriggers.SUMMONED_ENTITY.triggered.get(far));
    }

    @Test
    void noGolemFromWrongBlocksClientLevelOrNonPlayer() throws Exception {
        Game.load(dir, "", Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        Player player = new ServerPlayer(level);
        assertTrue(Game.build(level, player, new BlockPos(0, 0, 0), new Block(), Blocks.COPPER_BLOCK).isEmpty());
        assertTrue(Game.build(level, player, new BlockPos(5, 0, 0), Blocks.CUT_COPPER_STAIRS, new Block()).isEmpty());
        assertTrue(Game.build(level, Registrations.COPPERGOLEM.get().create(level, null), new BlockPos(9, 0, 0), Blocks.CUT_COPPER_STAIRS, Blocks.COPPER_BLOCK).isEmpty());
        Level client = new Level(true);
        assertTrue(Game.build(client, new Player(client), new BlockPos(0, 0, 0), Blocks.CUT_COPPER_STAIRS, Blocks.COPPER_BLOCK).isEmpty());
    }
}
