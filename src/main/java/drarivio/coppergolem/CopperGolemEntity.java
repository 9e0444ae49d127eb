/*
 * A tameable copper mob: on each server tick aiStep lowers four synced animation timers and may
 * advance the copper stage, and then the game's own step runs. serverAiStep freezes a statue or a
 * sitting golem. Otherwise it chases and strikes the last mob that hurt it, unless that mob is the
 * owner. When pressing is enabled and there is nothing to chase, it finds, walks to and presses
 * buttons, with a wait between presses. Ingots heal the golem, the owner toggles sitting,
 * lightning resets the stage, and the getters feed client animation.
 */
package drarivio.coppergolem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockState;

import drarivio.coppergolem.configs.CopperGolemModConfig;

/**
 * The collar colour is the copper's stage, 1 to 4; at 4 the golem is a statue. It and the ticks
 * reach the client as synced data.
 */
public class CopperGolemEntity extends TamableAnimal {
    /** Each tick the copper weathers one stage with one chance in this many. */
    private static final int WEATHERING_CHANCE = 24000;
    /**
     * Weathering raises it by one until it reaches 4, and lightning sets it to 1; setCollarColor
     * accepts any int.
     */
    private static final EntityDataAccessor<Integer> COLLAR_COLOR = defineInt();
    /**
     * Timers in ticks: aiStep lowers each one by one per server tick and never below 0.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TICK = defineInt();
    /**
     * Set to a random 1 to max-wait after a press; a new search waits until it is back to 0.
     */
    private static final EntityDataAccessor<Integer> BUTTON_WAIT_TICK = defineInt();
    private static final EntityDataAccessor<Integer> BUTTON_PUSH_TICK = defineInt();
    private static final EntityDataAccessor<Integer> OFFER_FLOWER_TICK = defineInt();
    /**
     * Not synced; lowered on every serverAiStep that gets past the statue and sitting check, so it
     * goes below zero while the golem is idle.
     */
    private int attackCooldown;
    private BlockPos button;

    private static EntityDataAccessor<Integer> defineInt() {
        return SynchedEntityData.defineId(CopperGolemEntity.class, EntityDataSerializers.INT);
    }

    public CopperGolemEntity(EntityType<? extends CopperGolemEntity> type, Level level) {
        super(type, level);
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(CopperGolemModConfig.STATS[0].get());
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(CopperGolemModConfig.STATS[1].get());
        // Health was filled from the 50 default before these overrides ran, so without this a
        // configured 60 would leave a new golem at 50.
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 50.0D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(COLLAR_COLOR, 1).define(ATTACK_TICK, 0).define(BUTTON_WAIT_TICK, 0).define(BUTTON_PUSH_TICK, 0).define(OFFER_FLOWER_TICK, 0);
    }

    @Override
    public void aiStep() {
        if (!level().isClientSide) {
            for (EntityDataAccessor<Integer> tick : List.of(ATTACK_TICK, BUTTON_WAIT_TICK, BUTTON_PUSH_TICK, OFFER_FLOWER_TICK)) {
                entityData.set(tick, Math.max(0, entityData.get(tick) - 1));
            }
            // At 1 in 24000 per tick, a stage takes 24000 ticks on average, so going from stage 1
            // to stage 4 averages 72000.
            if (getCollarColor() < 4 && random.nextInt(WEATHERING_CHANCE) == 0) {
                setCollarColor(getCollarColor() + 1);
            }
        }
        // This runs after the countdown, so a timer set in the AI step, like the press timer of
        // 20, still reads 20 until the next tick.
        super.aiStep();
    }

    /** A statue or a sitting golem neither moves, nor presses, nor attacks. */
    @Override
    protected void serverAiStep() {
        // Skipping super.serverAiStep also keeps the game's navigation from following a path that
        // is already set.
        if (getCollarColor() >= 4 || isInSittingPose()) {
            return;
        }
        LivingEntity attacker = getLastHurtByMob();
        attackCooldown--;
        if (attacker != null && attacker.isAlive() && !isOwnedBy(attacker)) {
            getNavigation().moveTo(attacker.getX(), attacker.getY(), attacker.getZ(), 1.0D);
            // 4.0 is a squared distance, so hits land within 2 blocks, and the cooldown allows at
            // most one hit per 20 ticks.
            if (attackCooldown <= 0 && distanceToSqr(attacker.getX(), attacker.getY(), attacker.getZ()) <= 4.0D) {
                attackCooldown = 20;
                doHurtTarget((ServerLevel) level(), attacker);
            }
        } else if (CopperGolemModConfig.RANDOMPRESS) {
            pressButton();
        }
        super.serverAiStep();
    }

    /** Once the wait is over, walks to a random button within the search range and presses it. */
    private void pressButton() {
        if (button == null && getWantToPushButtonTick() == 0) {
            // A radius r scans (2r+1)^3 blocks: the default of 20 checks 68921, and it scans again
            // each tick while no button is found.
            int range = CopperGolemModConfig.COPPERGOLEM[1].get();
            List<BlockPos> buttons = new ArrayList<>();
            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        if (level().getBlockState(blockPosition().offset(x, y, z)).getBlock() instanceof ButtonBlock) {
                            buttons.add(blockPosition().offset(x, y, z));
                        }
                    }
                }
            }
            button = buttons.isEmpty() ? null : buttons.get(random.nextInt(buttons.size()));
            if (button != null) {
                getNavigation().moveTo(button.getX() + 0.5D, button.getY(), button.getZ() + 0.5D, 1.0D);
            }
        } else if (button != null) {
            BlockState state = level().getBlockState(button);
            // A squared distance under 4 means within 2 blocks of the centre; a block that is no
            // longer a button is not pressed.
            if (distanceToSqr(button.getX() + 0.5D, button.getY() + 0.5D, button.getZ() + 0.5D) < 4.0D && state.getBlock() instanceof ButtonBlock buttonBlock) {
                buttonBlock.press(state, level(), button, null);
                entityData.set(BUTTON_PUSH_TICK, 20);
                // A maximum of 30 gives a wait of 1 to 30; Math.max keeps the bound of nextInt at
                // least 1, so a maximum of 0 gives a wait of 1.
                entityData.set(BUTTON_WAIT_TICK, 1 + random.nextInt(Math.max(1, CopperGolemModConfig.COPPERGOLEM[0].get())));
                button = null;
            } else if (getNavigation().isDone()) {
                button = null;
            }
        }
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        entityData.set(ATTACK_TICK, 10);
        return super.doHurtTarget(level, target);
    }

    /** Lightning turns the copper back to its first stage and does no harm. */
    @Override
    public void thunderHit(ServerLevel level, LightningBolt lightning) {
        // This works on a statue too, and its AI then runs again.
        setCollarColor(1);
    }

    /** A copper ingot heals a hurt golem; any other use by the owner makes it sit or stand. */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The ingot is checked before ownership, so any player can heal; at full health the ingot
        // is kept and sitting is not toggled.
        if (stack.is(Items.COPPER_INGOT)) {
            if (getHealth() >= getMaxHealth()) {
                return InteractionResult.PASS;
            }
            // Healing 7 takes a golem at 30 of 50 health to 37.
            heal(CopperGolemModConfig.STATS[2].get());
            stack.shrink(1);
            entityData.set(OFFER_FLOWER_TICK, 400);
            return InteractionResult.SUCCESS;
        }
        if (!isOwnedBy(player)) {
            return InteractionResult.PASS;
        }
        setInSittingPose(!isInSittingPose());
        return InteractionResult.SUCCESS;
    }

    public int getCollarColor() {
        return entityData.get(COLLAR_COLOR);
    }

    void setCollarColor(int color) {
        entityData.set(COLLAR_COLOR, color);
    }

    /** The head turns while the golem waits after a press. */
    public int getRollHead() {
        return getWantToPushButtonTick();
    }

    public int getAttackAnimationTick() {
        return entityData.get(ATTACK_TICK);
    }

    public int getWantToPushButtonTick() {
        return entityData.get(BUTTON_WAIT_TICK);
    }

    /**
     * Gives the press timer, not the wait timer that getWantToPushButtonTick gives.
     */
    public int getWantToPushButtonTick2() {
        return entityData.get(BUTTON_PUSH_TICK);
    }

    public int getOfferFlowerTick() {
        return entityData.get(OFFER_FLOWER_TICK);
    }
}
