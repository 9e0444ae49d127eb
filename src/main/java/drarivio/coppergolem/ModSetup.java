/*
 * Mod entry point that wires registration and config, and builds the golem from blocks. The
 * constructor hooks entity registration to the mod bus and registers the common config. ForgeSetup
 * watches block placements: when a player places a lightning rod on the server, it looks for a
 * vertical column of a lightning rod over copper over cut copper stairs. It then clears the
 * column, spawns a golem tamed to that player, fires the summon trigger for nearby players and
 * updates neighbours. ModBusSetup supplies the golem's attributes and rebakes config values when
 * the common config loads or changes.
 */
package drarivio.coppergolem;

import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import drarivio.coppergolem.configs.ConfigHelper;
import drarivio.coppergolem.configs.ConfigHolder;

@SuppressWarnings("removal")
@Mod("coppergolem")
public class ModSetup {
    public static final String MODID = "coppergolem";

    public ModSetup(FMLJavaModLoadingContext context) {
        // Entity types are attached to the mod bus during construction, before the registry events
        // that create them fire.
        Registrations.init(context);

        context.registerConfig(ModConfig.Type.COMMON, ConfigHolder.COMMON_SPEC);

        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public class ForgeSetup {
        private static final Predicate<BlockState> LIGHTNING_ROD_PREDICATE = (state) -> {
            // Null states never match, so the pattern test cannot fail on a missing state.
            return state != null && state.is(Blocks.LIGHTNING_ROD);
        };
        private static final Predicate<BlockState> COPPER_BLOCKS_PREDICATE = (state) -> {
            return state != null && (state.is(Blocks.COPPER_BLOCK) || state.is(Blocks.CUT_COPPER));
        };

        @SubscribeEvent
        public static void onEntityPlace(BlockEvent.EntityPlaceEvent event) {
            // Only player placements on the server continue, so the client never changes blocks or
            // spawns a golem itself.
            if (event.getEntity() instanceof Player && !event.getEntity().level().isClientSide) {
                // Any LightningRodBlock subclass starts the check, but the pattern itself accepts
                // only the vanilla lightning rod.
                if (event.getPlacedBlock().getBlock() instanceof LightningRodBlock) {
                    trySpawnGolem((Player) event.getEntity(), event.getPos());
                }
            }
        }

        private static BlockPattern createCopperGolemPattern() {
            // Rows run top to bottom, giving a 1-wide, 3-high, 1-deep column: rod on top, copper
            // block or cut copper in the middle, cut copper stairs at the bottom.
            return BlockPatternBuilder.start().aisle("^", "#", "x")
                    .where('^', BlockInWorld.hasState(LIGHTNING_ROD_PREDICATE))
                    .where('#', BlockInWorld.hasState(COPPER_BLOCKS_PREDICATE))
                    .where('x', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.CUT_COPPER_STAIRS)))
                    .build();
        }

        private static void trySpawnGolem(Player player, BlockPos pos) {
            Level level = player.level();

            // find tests the pattern around the placed position and returns null when no
            // orientation matches, in which case nothing happens.
            BlockPattern.BlockPatternMatch patternMatch = createCopperGolemPattern().find(level, pos);
            if (patternMatch != null) {
                // For the 1x3 pattern this clears three blocks. UPDATE_CLIENTS sends the change to
                // clients without neighbour updates, which are held back until the loop after the
                // spawn.
                for (int j = 0; j < createCopperGolemPattern().getWidth(); j++) {
                    for (int k = 0; k < createCopperGolemPattern().getHeight(); k++) {
                        BlockInWorld blockinworld = patternMatch.getBlock(j, k, 0);
                        level.setBlock(blockinworld.getPos(), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                        level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, blockinworld.getPos(), Block.getId(blockinworld.getState()));
                    }
                }

                // Down index 2 is the bottom row, so the golem appears where the stairs were.
                BlockPos blockpos = patternMatch.getBlock(0, 2, 0).getPos();
                CopperGolemEntity copperGolem = Registrations.COPPERGOLEM.get().create(level, EntitySpawnReason.TRIGGERED);
                if (player != null) {
                    copperGolem.tame(player);
                }

                // Centres the golem on the block in x and z, 0.05 above its floor, facing yaw 0
                // and pitch 0.
                copperGolem.snapTo(blockpos.getX() + 0.5d, blockpos.getY() + 0.05d, blockpos.getZ() + 0.5d, 0.0F, 0.0F);
                level.addFreshEntity(copperGolem);

                // Every server player within 5 blocks of the golem's bounding box gets the
                // summoned-entity advancement trigger.
                for (ServerPlayer serverplayer : level.getEntitiesOfClass(ServerPlayer.class, copperGolem.getBoundingBox().inflate(5.0D))) {
                    CriteriaTriggers.SUMMONED_ENTITY.trigger(serverplayer, copperGolem);
                }

                // Neighbour updates for the cleared blocks run only after the golem is in the
                // world.
                for (int i = 0; i < createCopperGolemPattern().getWidth(); i++) {
                    for (int j = 0; j < createCopperGolemPattern().getHeight(); j++) {
                        BlockInWorld blockinworld = patternMatch.getBlock(i, j, 0);
                        level.updateNeighborsAt(blockinworld.getPos(), Blocks.AIR);
                    }
                }
            }
        }

    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class ModBusSetup {
        @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event)
        {
            // A living entity type needs an attribute map registered here before it can be
            // created.
            event.put(Registrations.COPPERGOLEM.get(), CopperGolemEntity.createAttributes().build());
        }

        @SubscribeEvent
        public static void onModConfigEvent(final ModConfigEvent event) {
            final ModConfig config = event.getConfig();
            // Rebake the configs when they change
            if (config.getSpec() == ConfigHolder.COMMON_SPEC) {
                ConfigHelper.bakeCommon(config);
            }

        }


    }
}
