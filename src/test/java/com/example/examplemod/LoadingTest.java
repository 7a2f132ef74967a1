package com.example.examplemod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadingTest {
    private static final Map<String, Class<?>> TOOLS = Map.of("sword", SwordItem.class, "pickaxe", PickaxeItem.class,
            "axe", AxeItem.class, "shovel", ShovelItem.class, "hoe", HoeItem.class);

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aetherwild", path));
    }

    @Test
    void loadsTheModWithItsEntriesTiersTabsAndClientParts() throws Exception {
        ModLoader loader = TestWorld.load();
        ResourceLocation forge = ResourceLocation.fromNamespaceAndPath("aetherwild", "royal_forge");
        assertSame(ExampleMod.ROYAL_FORGE.get(), ForgeRegistries.BLOCKS.getValue(forge));
        assertSame(ExampleMod.ROYAL_FORGE_BE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(forge));
        assertSame(ExampleMod.ROYAL_FORGE_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(forge));
        assertSame(ExampleMod.ADD_ITEM.get(), IForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .getValue(ResourceLocation.fromNamespaceAndPath("aetherwild", "add_item")));
        assertEquals(29, ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.namespace().equals("aetherwild")).count());
        assertEquals(64, item("aether_ingot_tier_1").getMaxStackSize());

        Map<String, Tier> tiers = Map.of("", ExampleMod.AETHER_TIER, "_tier_1", ExampleMod.AETHER_TIER_1, "_tier_3", ExampleMod.AETHER_TIER_3);
        Map<String, Object> materials = Map.of("", ExampleMod.AETHER_ARMOR_MATERIAL, "_tier_1", ExampleMod.AETHER_ARMOR_TIER_1_MATERIAL,
                "_tier_3", ExampleMod.AETHER_ARMOR_TIER_3_MATERIAL);
        tiers.forEach((suffix, tier) -> {
            TOOLS.forEach((tool, type) -> {
                Item item = item("aether_" + tool + suffix);
                assertInstanceOf(type, item);
                assertSame(tier, ((TieredItem) item).getTier());
                assertEquals(1, item.getMaxStackSize());
            });
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                ArmorItem armor = (ArmorItem) item("aether_" + piece + suffix);
                assertSame(materials.get(suffix), armor.getMaterial());
                assertEquals(piece.toUpperCase(), armor.getType().name());
                assertEquals(1, armor.getMaxStackSize());
            }
        });
        assertEquals(7, ((ForgeTier) ExampleMod.AETHER_TIER_3).level());

        assertEquals(List.of(ExampleMod.AETHER_INGOT_TIER_1.get(), ExampleMod.ROYAL_FORGE_ITEM.get()),
                loader.tabContents.get(CreativeModeTabs.f_256968_));
        List<Item> tools = loader.tabContents.get(CreativeModeTabs.f_256869_);
        assertEquals(12, tools.size());
        assertTrue(tools.stream().noneMatch(SwordItem.class::isInstance));
        List<Item> combat = loader.tabContents.get(CreativeModeTabs.f_256797_);
        assertEquals(3, combat.stream().filter(SwordItem.class::isInstance).count());
        assertEquals(12, combat.stream().filter(ArmorItem.class::isInstance).count());
        assertEquals(15, combat.size());

        assertTrue(MenuScreens.SCREENS.containsKey(ExampleMod.ROYAL_FORGE_MENU.get()));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ExampleMod.ROYAL_FORGE_BE.get()));
    }
}
