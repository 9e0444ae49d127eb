// Stand-in.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CriteriaTriggers {
    public static final SummonedEntityTrigger SUMMONED_ENTITY = new SummonedEntityTrigger();

    public static class SummonedEntityTrigger {
        public final Map<ServerPlayer, List<Entity>> triggered = new HashMap<>();

        /**
         * Records each call per player, where the game checks advancement criteria.
         */
        public void trigger(ServerPlayer player, Entity entity) { triggered.computeIfAbsent(player, p -> new ArrayList<>()).add(entity); }
    }
}
