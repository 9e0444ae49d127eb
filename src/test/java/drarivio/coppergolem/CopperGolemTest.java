/*
 * JUnit tests load the mod through a loader pointed at a temporary directory, sometimes after
 * writing a coppergolem-common.toml into it. They build golems by setting blocks and posting a
 * place event for a lightning rod. They then tick the shared level to check config values,
 * spawning rules, sitting, healing, retaliation, button pressing and weathering on a dedicated
 * server. With the client side loaded, they check renderers, baked layers, textures, render
 * rotations and model poses. JUnit makes a new instance for each test, so each one starts with a
 * fresh level and owner.
 */
package drarivio.coppergolem;

import static drarivio.coppergolem.CopperGolemModel.*;
import static drarivio.coppergolem.Registrations.MY_LIGHTNING_BOLT;
import static drarivio.coppergolem.configs.CopperGolemModConfig.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CopperGolemTest {
    @TempDir
    Path dir;
    ServerLevel level = new ServerLevel();
    ServerPlayer owner = new ServerPlayer(level);
    StandInLoader loader;

    /**
     * A null config writes no file, so the mod's defaults apply; any exception becomes an
     * AssertionError that fails the test.
     */
    void load(String config, Dist dist) {
        try {
            if (config != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("coppergolem-common.toml"), config);
            loader = StandInLoader.load(dir, dist);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stacks bottom, middle and a lightning rod at (x, 0 to 2, 0) and posts the rod's place event
     * as if placer had set it; the result lists every golem in the box, not only a new one.
     */
    List<CopperGolemEntity> build(Level level, Entity placer, int x, Block bottom, Block middle) {
        level.setBlock(new BlockPos(x, 0, 0), bottom.defaultBlockState(), 3);
        level.setBlock(new BlockPos(x, 1, 0), middle.defaultBlockState(), 3);
        level.setBlock(new BlockPos(x, 2, 0), Blocks.LIGHTNING_ROD.defaultBlockState(), 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(placer, new BlockPos(x, 2, 0), Blocks.LIGHTNING_ROD.defaultBlockState()));
        return level.getEntitiesOfClass(CopperGolemEntity.class, new AABB(-99, -99, -99, 99, 99, 99));
    }

    CopperGolemEntity golem(String config) {
        return golem(config, Dist.DEDICATED_SERVER);
    }

    CopperGolemEntity golem(String config, Dist dist) {
        load(config, dist);
        List<CopperGolemEntity> golems = build(level, owner, 0, Blocks.CUT_COPPER_STAIRS, Blocks.COPPER_BLOCK);
        return golems.get(golems.size() - 1);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    boolean powered(int x) {
        return level.getBlockState(new BlockPos(x, 0, 0)).getValue(ButtonBlock.POWERED);
    }

    void button(int x) {
        level.setBlock(new BlockPos(x, 0, 0), new ButtonBlock().defaultBlockState(), 3);
    }

    List<Object> config() {
        return List.of(COPPERGOLEM[0].get(), COPPERGOLEM[1].get(), RANDOMPRESS,
                STATS[0].get(), STATS[1].get(), STATS[2].get());
    }

    /**
     * Defaults when no file exists: wait 200, radius 20, pressing off, health 50, damage 8, heal
     * 25.
     */
    @Test
    void loadRegistersEntityTypesAndDefaultConfig() {
        load(null, Dist.DEDICATED_SERVER);
        assertEquals("[coppergolem:coppergolem, coppergolem:mylightningbolt]", ForgeRegistries.ENTITY_TYPES.keySet().toString());
        assertEquals(List.of(200, 20, false, 50, 8, 25), config());
    }

    /**
     * Health 80 and pressing on are taken, while damage -3 falls back to 8.
     */
    @Test
    void configFileReachesModConfigAndBadValuesGiveDefaults() {
        load("[general.coppergolem]\nhealth.health = 80\nrandompress.randompress = true\ndamage.damage = -3", Dist.DEDICATED_SERVER);
        assertEquals(List.of(200, 20, true, 80, 8, 25), config());
    }

    /**
     * A dotted key sets damage to 11; health stays 50 and speed keeps the 0.25 from
     * createAttributes.
     */
    @Test
    void golemHasItsAttributes() {
        CopperGolemEntity golem = golem("general.coppergolem.damage.damage = 11");
        assertEquals(List.of(50.0, 11.0, 0.25), List.of((double) golem.getHealth(), golem.getAttributeValue(Attributes.ATTACK_DAMAGE), golem.getAttributeValue(Attributes.MOVEMENT_SPEED)));
    }

    /**
     * The golem appears centred in x and z with the configured health 60, owned by the placer, and
     * the middle block turns to air; the owner gets the summon trigger and the player 9 blocks
     * away does not.
     */
    @Test
    void playerBuildsTamedGolemFromTheRightColumnOnTheServer() {
        ServerPlayer far = new ServerPlayer(level);
        far.setPos(0, 0, 9);
        level.addFreshEntity(owner);
        level.addFreshEntity(far);
        CopperGolemEntity golem = golem("general.coppergolem.health.health = 60");
        assertEquals(List.of(0.5, 0.05, 0.5, 60.0F, true, Blocks.AIR), List.of(golem.getX(), golem.getY(), golem.getZ(), golem.getHealth(), golem.isOwnedBy(owner), level.getBlockState(new BlockPos(0, 1, 0)).getBlock()));
        assertEquals(List.of(golem), CriteriaTriggers.SUMMONED_ENTITY.triggered.get(owner));
        assertNull(CriteriaTriggers.SUMMONED_ENTITY.triggered.get(far));
        // A wrong bottom at x = 3, a wrong middle at x = 6 and a golem as placer at x = 9 build
        // nothing, so the list still holds one golem.
        build(level, owner, 3, new Block(), Blocks.CUT_COPPER);
        build(level, owner, 6, Blocks.CUT_COPPER_STAIRS, new Block());
        assertEquals(1, build(level, golem, 9, Blocks.CUT_COPPER_STAIRS, Blocks.COPPER_BLOCK).size());
        Level client = new Level(true);
        assertEquals(0, build(client, new Player(client), 0, Blocks.CUT_COPPER_STAIRS, Blocks.COPPER_BLOCK).size());
    }

    @Test
    void ownerTogglesSittingAndStrangerCannot() {
        CopperGolemEntity golem = golem("");
        golem.mobInteract(owner, MAIN_HAND);
        // The stranger's use passes, so the golem stays seated and, because serverAiStep returns
        // early, does not follow its path to x = 9.
        golem.mobInteract(new ServerPlayer(level), MAIN_HAND);
        golem.getNavigation().moveTo(9, 0, 0, 1);
        tick(5);
        assertEquals(List.of(true, 0.5), List.of(golem.isInSittingPose(), golem.getX()));
        golem.mobInteract(owner, MAIN_HAND);
        assertFalse(golem.isInSittingPose());
    }

    @Test
    void copperIngotHealsOnlyHurtGolem() {
        CopperGolemEntity golem = golem("general.coppergolem.heal.heal = 7");
        ItemStack ingot = new ItemStack(Items.COPPER_INGOT, 1);
        owner.setItemInHand(MAIN_HAND, ingot);
        golem.mobInteract(owner, MAIN_HAND);
        // At full health the ingot stays in hand.
        assertTrue(ingot.is(Items.COPPER_INGOT));
        // 20 damage leaves 30 health and healing 7 gives 37; the one-item stack empties, one tick
        // lowers the flower timer from 400 to 399, and the ingot path never toggles sitting.
        golem.hurtServer(level, new DamageSource(null), 20);
        golem.mobInteract(owner, MAIN_HAND);
        tick(1);
        assertEquals(List.of(false, 37.0F, 399, false), List.of(ingot.is(Items.COPPER_INGOT), golem.getHealth(), golem.getOfferFlowerTick(), golem.isInSittingPose()));
    }

    @Test
    void hitsBackAttackerButNotOwner() {
        CopperGolemEntity golem = golem(""), attacker = golem("");
        // A hit from the owner is never returned, so the owner keeps 20 health after 40 ticks.
        golem.hurtServer(level, new DamageSource(owner), 1);
        tick(40);
        golem.hurtServer(level, new DamageSource(attacker), 1);
        // The loop stops on the tick of the first hit: 50 - 8 = 42, and the attack timer set in
        // that tick still reads 10.
        for (int i = 0; i < 99 && attacker.getHealth() == 50; i++) level.tick();
        assertEquals(List.of(20.0F, 42.0F, 10), List.of(owner.getHealth(), attacker.getHealth(), golem.getAttackAnimationTick()));
        tick(10);
        assertEquals(0, golem.getAttackAnimationTick());
    }

    @Test
    void pressesOneButtonInRangeThenWaitsAndNoneWhenOffOrOutOfRange() {
        // Buttons at x = 6 and x = -6 both lie inside the default radius of 20; the golem presses
        // one of them.
        CopperGolemEntity golem = golem("[general.coppergolem]\nrandompress.randompress = true\nmaxwaitingtime.maxwaittime = 30");
        button(6);
        button(-6);
        // The loop stops on the tick of the press, when the press timer is still 20 and the wait
        // is at most the configured 30.
        for (int i = 0; i < 99 && golem.getWantToPushButtonTick2() == 0; i++) level.tick();
        assertTrue(powered(6) != powered(-6) && golem.getWantToPushButtonTick2() == 20 && golem.getWantToPushButtonTick() <= 30 && golem.getRollHead() > 0);
        while (golem.getWantToPushButtonTick() > 0) level.tick();
        assertNotEquals(powered(6), powered(-6));
        // With pressing off, or with radius 5 and the button at 6, nothing is pressed within 99
        // ticks.
        for (String config : new String[] { "", "[general.coppergolem]\nrandompress.randompress = true\nmaxwaitingtime.searchbutton = 5" }) {
            owner = new ServerPlayer(level = new ServerLevel());
            golem(config);
            button(6);
            tick(99);
            assertFalse(powered(6));
        }
    }

    @Test
    void weathersIntoStatueThatLightningRestores() {
        // Weathering is random, so this loop runs for 72000 ticks on average.
        CopperGolemEntity golem = golem("");
        while (golem.getCollarColor() < 4) level.tick();
        golem.getNavigation().moveTo(9, 0, 0, 1);
        tick(99);
        assertEquals(List.of(4, 0.5), List.of(golem.getCollarColor(), golem.getX()));
        MyLightningBolt bolt = MY_LIGHTNING_BOLT.get().create(level, null);
        // A bolt 1.5 blocks away resets the stage to 1 and leaves health at 50.
        bolt.setPos(2, 0, 0);
        level.addFreshEntity(bolt);
        tick(1);
        assertEquals(List.of(1, 50.0F), List.of(golem.getCollarColor(), golem.getHealth()));
    }

    /**
     * Walks the golem for 7 ticks so its walk animation has advanced, then collects the layer
     * definitions that the mod registers on its event bus into a renderer context.
     */
    EntityRendererProvider.Context walk(CopperGolemEntity golem) {
        golem.getNavigation().moveTo(50, 0, 0, 1);
        tick(7);
        return new EntityRendererProvider.Context(loader.context.getModEventBus().post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
    }

    ModMobRenderState state(CopperGolemEntity golem) {
        ModMobRenderState state = renderer().createRenderState();
        renderer().extractRenderState(golem, state, 0);
        return state;
    }

    CopperGolemRenderer renderer() {
        return (CopperGolemRenderer) loader.renderers.get(Registrations.COPPERGOLEM.get());
    }

    void pose(CopperGolemModel model, CopperGolemEntity golem) {
        model.setupAnim(state(golem));
    }

    @Test
    void clientCreatesRenderersAndBakesLayersWithAllParts() {
        EntityRendererProvider.Context context = walk(golem("", Dist.CLIENT));
        renderer();
        assertInstanceOf(MyLightningBoltRenderer.class, loader.renderers.get(MY_LIGHTNING_BOLT.get()));
        // getChild throws on a missing part, so these loops check that both the adult and the baby
        // layer have every listed part.
        for (ModelPart root : List.of(context.bakeLayer(LAYER_LOCATION), context.bakeLayer(BABY_LAYER_LOCATION))) {
            for (String part : List.of("body", "right_arm", "left_arm", "right_leg", "left_leg")) root.getChild(part);
            for (String part : List.of("nose", "csavar1", "csavar2")) root.getChild("head").getChild(part);
        }
    }

    @Test
    void eachColourDrawsItsTexture() {
        CopperGolemEntity golem = golem("", Dist.CLIENT);
        CopperGolemRenderer renderer = renderer();
        // Stages 0 and 5 lie outside 1 to 4 and fall back to texture 1; render also fails if a
        // texture file cannot be read.
        for (int color = 0; color <= 5; color++) {
            golem.setCollarColor(color);
            renderer.render(state(golem), new PoseStack(), null, 0);
            assertEquals("textures/entities/coppergolem" + (color < 1 || color > 4 ? 1 : color) + ".png", renderer.getTextureLocation(state(golem)).getPath());
        }
    }

    @Test
    void renderScalesSwaysAndRestoresThePose() {
        CopperGolemEntity golem = golem("", Dist.CLIENT);
        Matrix4f[] seen = new Matrix4f[2];
        CopperGolemRenderer renderer = new CopperGolemRenderer(walk(golem)) {
            @Override
            protected void setupRotations(ModMobRenderState state, PoseStack pose, float bob, float bodyRot) {
                seen[0] = new Matrix4f(pose);
                super.setupRotations(state, pose, bob, bodyRot);
                seen[1] = new Matrix4f(pose);
            }
        };
        ModMobRenderState state = state(golem);
        PoseStack pose = new PoseStack();
        renderer.render(state, pose, null, 0);
        // Expected Z roll in degrees, taken from the walk position over a 13-unit cycle.
        float sway = 6.5F * Mth.triangleWave(state.walkAnimationPos + 6.0F, 13.0F);
        // Render leaves the pose as it found it, and the 0.6 scale is applied before
        // setupRotations.
        assertEquals(List.of(new Matrix4f(), new Matrix4f().scale(0.6F)), List.of(pose, seen[0]));
        assertTrue(sway != 0 && seen[1].equals(new Matrix4f().scale(0.6F).rotateZ((float) Math.toRadians(sway)), 1e-6F));
    }

    @Test
    void modelPosesWalkingPressingAttackingStatueAndSitting() {
        CopperGolemEntity golem = golem("general.coppergolem.randompress.randompress = true", Dist.CLIENT);
        ModelPart root = walk(golem).bakeLayer(LAYER_LOCATION);
        CopperGolemModel model = new CopperGolemModel(root);
        ModelPart rightArm = root.getChild("right_arm"), leftArm = root.getChild("left_arm"), rightLeg = root.getChild("right_leg"), leftLeg = root.getChild("left_leg");
        pose(model, golem);
        // Walking swings the legs in opposite directions, and the arms sum to -0.4 times the walk
        // speed.
        assertTrue(rightLeg.xRot != 0 && rightLeg.xRot == -leftLeg.xRot);
        assertEquals(-0.4F * golem.walkAnimation.speed(), rightArm.xRot + leftArm.xRot, 1e-6F);
        button(2);
        // Ticks until the press and then once more, before checking the left arm's turn and the
        // head roll.
        for (int i = 0; i < 50 && golem.getWantToPushButtonTick2() == 0; i++) level.tick();
        level.tick();
        pose(model, golem);
        assertEquals(List.of(true, rotWrap(golem.getRollHead())), List.of(leftArm.yRot != 0, root.getChild("head").yRot));
        golem.doHurtTarget(level, owner);
        pose(model, golem);
        assertTrue(rightArm.xRot < 0 && rightArm.xRot == leftArm.xRot);
        // As a statue, the head yRot and the xRot of both legs sum to 0.
        golem.setCollarColor(4);
        pose(model, golem);
        assertEquals(0, root.getChild("head").yRot + rightLeg.xRot + leftLeg.xRot);
        golem.setCollarColor(1);
        // With an empty hand the owner's use seats the golem, and the sitting legs' rotations sum
        // to 0.
        golem.mobInteract(owner, MAIN_HAND);
        pose(model, golem);
        assertEquals(0, rightLeg.xRot + leftLeg.xRot);
    }
}
