// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<Attribute, Double> supplied;
    private float health;
    private LivingEntity lastHurtByMob;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        supplied = EntityAttributeCreationEvent.SUPPLIERS.getOrDefault(type, new AttributeSupplier(Map.of())).values();
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Attribute a) { return attributes.computeIfAbsent(a, k -> new AttributeInstance(supplied.getOrDefault(k, k.defaultValue()))); }
    public double getAttributeValue(Attribute a) { return getAttribute(a).value; }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public void heal(float amount) { setHealth(health + amount); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    public boolean isBaby() { return false; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public void aiStep() { if (!level().isClientSide) serverAiStep(); }
    protected void serverAiStep() {}

    /**
     * This stub has no armour and no short immunity after a hit, and it removes the entity at once
     * when health reaches 0; Minecraft ignores repeated hits for a few ticks and removes a dead
     * entity only after its death animation.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        setHealth(health - amount);
        if (health <= 0.0F) discard();
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        aiStep();
        walkAnimation.update((float) Math.min(Math.hypot(getX() - xo, getZ() - zo) * 4.0, 1.0), 0.4F);
    }

    public static class AttributeInstance {
        private double value;

        AttributeInstance(double value) { this.value = value; }
        public void setBaseValue(double value) { this.value = value; }
    }

    public static class WalkAnimationState {
        private float speed, position;

        public float speed() { return speed; }
        public float position() { return position; }
        void update(float targetSpeed, float factor) { speed += (targetSpeed - speed) * factor; position += speed; }
    }
}
