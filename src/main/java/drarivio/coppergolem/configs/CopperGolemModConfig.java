/*
 * Static settings read by other code; until bakeCommon runs, both arrays hold only null entries
 * and the flag is false.
 */
package drarivio.coppergolem.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CopperGolemModConfig {
    public static ForgeConfigSpec.IntValue[] COPPERGOLEM = new ForgeConfigSpec.IntValue[3];
    public static boolean RANDOMPRESS = false;
    public static ForgeConfigSpec.IntValue[] STATS = new ForgeConfigSpec.IntValue[3];
}
