package drarivio.coppergolem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

/**
 * The mod's own lightning bolt; it strikes like the game's.
 */
public class MyLightningBolt extends LightningBolt {
    public MyLightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }
}
