// Stand-in of Forge's loading of the mod that META-INF/mods.toml names.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class StandInLoader {
    public final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
    public Object mod;

    public static StandInLoader load(Path gameDir, Dist dist) throws Exception {
        StandInLoader loader = new StandInLoader();
        EventBus modBus = loader.context.getModEventBus();
        List<Config> mods = new TomlParser().parse(new String(StandInLoader.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes())).get("mods");
        // Only the first mods entry is loaded; Forge loads every mod it finds.
        String modId = mods.get(0).get("modId");
        Path classes = Path.of(StandInLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        for (Path f : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList())
            found.add(Class.forName(classes.relativize(f).toString().replace(".class", "").replace('/', '.'), false, StandInLoader.class.getClassLoader()));
        for (Class<?> type : found)
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) loader.mod = type.getConstructor(FMLJavaModLoadingContext.class).newInstance(loader.context);
        for (Class<?> type : found) {
            Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(dist)) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new DeferredRegister.RegisterEvent());
        for (ModConfig config : loader.context.configs) {
            // Every config registered here is read from this one common file, whatever its type;
            // Forge keeps client, common and server configs in separate files.
            Path file = gameDir.resolve("config/" + modId + "-common.toml");
            config.getSpec().setConfig(Files.exists(file) ? new TomlParser().parse(Files.readString(file)) : Config.inMemory());
            modBus.post(new ModConfigEvent(config));
        }
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            var context = new EntityRendererProvider.Context(modBus.post(new RegisterLayerDefinitions()).layers);
            modBus.post(new RegisterRenderers()).providers.forEach((type, provider) -> loader.renderers.put(type, provider.create(context)));
        }
        return loader;
    }

    /** Arguments: the game directory (default run), then client (default) or server. */
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 1 && args[1].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        StandInLoader loader = load(Path.of(args.length > 0 ? args[0] : "run"), dist);
        ForgeRegistries.ENTITY_TYPES.keySet().forEach(name -> System.out.println("entity type " + name));
        loader.context.configs.forEach(config -> System.out.println("config " + config.getSpec().values));
        loader.renderers.values().forEach(renderer -> System.out.println("renderer " + renderer.getClass().getName()));
    }
}
