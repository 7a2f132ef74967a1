// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.List;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256968_, f_256869_, f_256797_);

    private static ResourceKey<CreativeModeTab> key(String path) {
        return ResourceKey.create(Registries.f_279569_, ResourceLocation.parse(path));
    }
}
