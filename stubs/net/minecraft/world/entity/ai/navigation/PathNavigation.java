// Stand-in of Minecraft: walks straight over the ground to its target, a tick's step being the
// mob's movement speed times the given modifier.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private double targetX, targetZ, speedModifier;
    private boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean isDone() { return done; }
    public void stop() { done = true; }
    public boolean moveTo(double x, double y, double z, double speedModifier) { targetX = x; targetZ = z; this.speedModifier = speedModifier; done = false; return true; }

    public void tick() {
        if (done) return;
        double dx = targetX - mob.getX(), dz = targetZ - mob.getZ(), step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
        done = Math.hypot(dx, dz) <= step;
        double f = done ? 1.0 : step / Math.hypot(dx, dz);
        mob.setPos(mob.getX() + dx * f, mob.getY(), mob.getZ() + dz * f);
    }
}
