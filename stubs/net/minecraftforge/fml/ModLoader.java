// Stand-in for Forge's mod loading: loads one mod once, as FML does; its nested classes are its subscribers.
package net.minecraftforge.fml;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ModLoader {
    private static final Map<Class<?>, ModLoader> LOADED = new HashMap<>();

    public final IEventBus modBus = new EventBus();
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabContents = new LinkedHashMap<>();

    public static synchronized ModLoader load(Class<?> modClass, Dist side) throws ReflectiveOperationException, IOException {
        if (!LOADED.containsKey(modClass)) LOADED.put(modClass, new ModLoader(modClass, side));
        return LOADED.get(modClass);
    }

    private ModLoader(Class<?> modClass, Dist side) throws ReflectiveOperationException, IOException {
        String modId = modClass.getAnnotation(Mod.class).value();
        checkModsToml(modId, modClass);
        Class.forName(Items.class.getName()); // the game's own content is registered before any mod's
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        // Only classes nested in the mod class are scanned, where Forge finds subscriber classes
        // anywhere in the mod.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        for (IForgeRegistry<?> registry : List.copyOf(IForgeRegistry.all())) modBus.post(new RegisterEvent(registry));
        // No common setup event is posted, unlike FML; only client setup, and only on the client
        // side.
        if (side == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            tabContents.put(tab, event.entries);
        }
    }

    private static void checkModsToml(String modId, Class<?> modClass) throws IOException {
        try (InputStream in = modClass.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath for " + modClass.getName());
            String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // A line match, not a TOML parse: the modId must sit on its own line in double quotes.
            if (!Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"").matcher(toml).find()) {
                throw new IllegalStateException("META-INF/mods.toml has no modId \"" + modId + "\", the @Mod value of " + modClass.getName());
            }
        }
    }
}
