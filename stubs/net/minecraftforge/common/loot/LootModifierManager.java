// Stand-in for Forge's LootModifierManager.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class LootModifierManager {
    /**
     * Parses one modifier object; Forge loads them from data packs on reload.
     */
    public static IGlobalLootModifier read(JsonObject json) {
        ResourceLocation type = ResourceLocation.f_135803_.parse(json.get("type"));
        Codec<? extends IGlobalLootModifier> codec = IForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(type);
        if (codec == null) throw new JsonParseException("Unknown loot modifier type " + type);
        return codec.parse(json);
    }
}
