// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
    public PathNavigation getNavigation() { return navigation; }
    protected InteractionResult mobInteract(net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, new net.minecraft.world.damagesource.DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    @Override protected void serverAiStep() { navigation.tick(); }

    public class PathNavigation {
        private double targetX, targetZ, speedModifier;
        private boolean done = true;

        public boolean isDone() { return done; }
        public void stop() { done = true; }
        public void moveTo(double x, double y, double z, double speedModifier) { targetX = x; targetZ = z; this.speedModifier = speedModifier; done = false; }

        /**
         * In this stub the mob walks in a straight line to the target and ignores blocks and
         * height; Minecraft follows a path it plans around obstacles.
         */
        void tick() {
            if (done) return;
            double dx = targetX - getX(), dz = targetZ - getZ(), step = getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
            done = Math.hypot(dx, dz) <= step;
            double f = done ? 1.0 : step / Math.hypot(dx, dz);
            setPos(getX() + dx * f, getY(), getZ() + dz * f);
        }
    }
}
