// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        super.tick();
        // Hits once and lights no fire, unlike the game's bolt.
        if (tickCount == 1 && level() instanceof ServerLevel server) {
            for (Entity entity : server.getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3.0D))) if (entity != this) entity.thunderHit(server, this);
        } else if (tickCount > 2) discard();
    }
}
