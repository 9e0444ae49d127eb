/*
 * Builds the common config spec once, when the class loads; CommonConfig adds its entries to the
 * builder before build() fixes them.
 */
package drarivio.coppergolem.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ConfigHolder {
    public static final CommonConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new CommonConfig(builder);
        COMMON_SPEC = builder.build();
    }
}
