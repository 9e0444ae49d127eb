/*
 * Copies the common settings into static fields; the arrays go by reference and stay live, while
 * the flag is read once as a snapshot.
 */
package drarivio.coppergolem.configs;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

    public static void bakeCommon(ModConfig config) {

        CopperGolemModConfig.COPPERGOLEM = ConfigHolder.COMMON.COPPERGOLEM;
        CopperGolemModConfig.RANDOMPRESS = ConfigHolder.COMMON.RANDOMPRESS.get();
        CopperGolemModConfig.STATS = ConfigHolder.COMMON.STATS;
    }
}
