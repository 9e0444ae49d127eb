// Stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final EventBus modEventBus = new EventBus();
    public final List<ModConfig> configs = new ArrayList<>();

    public EventBus getModEventBus() { return modEventBus; }
    /**
     * The type is dropped in this stub; Forge uses it to choose the config file.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(spec)); }
}
