// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public abstract class Mob extends LivingEntity {
    protected final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
    public PathNavigation getNavigation() { return navigation; }
    protected InteractionResult mobInteract(net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, new net.minecraft.world.damagesource.DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    @Override protected void serverAiStep() { navigation.tick(); }
}
