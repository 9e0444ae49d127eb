/*
 * Declares the mod's common settings on a Forge config builder and keeps their handles in fields.
 * The constructor opens a general and a coppergolem group, and lets initButtonPress fill the
 * button entries. It then adds the random press flag and three stat entries; the order of push and
 * pop calls decides where each key sits.
 */
package drarivio.coppergolem.configs;

import net.minecraftforge.common.ForgeConfigSpec;

final class CommonConfig {

    final ForgeConfigSpec.BooleanValue RANDOMPRESS;


    /**
     * Index 0 holds the max wait time and index 1 the button search range, both filled by
     * initButtonPress.
     */
    final ForgeConfigSpec.IntValue[] COPPERGOLEM = new ForgeConfigSpec.IntValue[3];
    /**
     * Index 0 is base health (50), 1 is base damage (8) and 2 is copper ingot healing (25); none
     * may go below zero.
     */
    final ForgeConfigSpec.IntValue[] STATS = new ForgeConfigSpec.IntValue[3];

    CommonConfig(ForgeConfigSpec.Builder builder) {
        builder.push("general");

        builder.comment("CopperGolem").push("coppergolem");
        // The default wait is 200 ticks, which is 10 seconds at 20 ticks a second; the default
        // search range is 20.
        initButtonPress(builder, "Max Tick Time", "maxwaitingtime", 200, 20, 0, COPPERGOLEM);

        builder.comment("Random Button Press").push("randompress");
        RANDOMPRESS = builder
                .translation("coppergolem.config.randompress")
                .define("randompress", false);

        // Closes only the randompress group; coppergolem stays open, so the stat groups below nest
        // inside it.
        builder.pop();

        builder.comment("Base Health").push("health");
        STATS[0] = builder
                .translation("coppergolem.config.health")
                .defineInRange("health", 50, 0, Integer.MAX_VALUE);
        builder.pop();

        builder.comment("Base Damage").push("damage");
        STATS[1] = builder
                .translation("coppergolem.config.damage")
                .defineInRange("damage", 8, 0, Integer.MAX_VALUE);
        builder.pop();

        builder.comment("Healing from cooper ingot").push("heal");
        STATS[2] = builder
                .translation("coppergolem.config.heal")
                .defineInRange("heal", 25, 0, Integer.MAX_VALUE);
        builder.pop();


        builder.pop();
    }

    /**
     * Fills slots 0 and 1 of the given array, so the array needs at least two slots.
     */
    public static void initButtonPress(ForgeConfigSpec.Builder builder, String name, String pushname, int maxwaittime, int maxsearchrange, int max, ForgeConfigSpec.IntValue[] array) {
        builder.comment("Max. waiting time after pushing a button in tick (1 second = 20 tick)").push("maxwaitingtime");
        array[0] = builder
                .translation("coppergolem.config.maxwaittime")
                .defineInRange("maxwaittime", maxwaittime, 0, Integer.MAX_VALUE);
        builder.pop();

        builder.comment("Max. search range for buttons").push(pushname);
        array[1] = builder
                .translation("coppergolem.config.searchrange")
                .defineInRange("searchbutton", maxsearchrange, 0, Integer.MAX_VALUE);

        builder.pop();
    }
}
