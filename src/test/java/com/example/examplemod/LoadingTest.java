/*
 * Loads the mod and checks what registration produced. The forge's block, block entity type and
 * menu type must share one id, and the add_item loot serializer must be registered. There must be
 * 29 item ids under aetherwild; each tool and armour piece needs the right class, tier or material
 * and a stack size of 1, while the ingot stacks to 64. Creative tab contents, the client screen
 * and the renderer registration are checked last.
 */
package com.example.examplemod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadingTest {
    private static final ResourceLocation FORGE = ResourceLocation.fromNamespaceAndPath("aetherwild", "royal_forge");

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("aetherwild", path));
    }

    @Test
    void loadsTheModWithItsEntriesTiersTabsAndClientParts() throws Exception {
        ModLoader loader = TestWorld.load();
        assertSame(ExampleMod.ROYAL_FORGE.get(), ForgeRegistries.BLOCKS.getValue(FORGE));
        assertSame(ExampleMod.ROYAL_FORGE_BE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(FORGE));
        assertSame(ExampleMod.ROYAL_FORGE_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(FORGE));
        assertSame(ExampleMod.ADD_ITEM.get(), IForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .getValue(ResourceLocation.fromNamespaceAndPath("aetherwild", "add_item")));
        // The loops below account for 27 of these: three tier suffixes times five tools and four
        // armour types.
        assertEquals(29, ForgeRegistries.ITEMS.getEntries().keySet().stream().filter(id -> id.namespace().equals("aetherwild")).count());
        assertEquals(64, item("aether_ingot_tier_1").getMaxStackSize());
        for (String tier : List.of("", "_tier_1", "_tier_3")) {
            for (String tool : List.of("sword", "pickaxe", "axe", "shovel", "hoe")) {
                TieredItem item = (TieredItem) item("aether_" + tool + tier);
                // The class gives the tool kind: for a PickaxeItem, removing Item and lowercasing
                // leaves pickaxe.
                assertEquals(tool, item.getClass().getSimpleName().replace("Item", "").toLowerCase());
                // An empty suffix means the base tier; the same instance is required, not just an
                // equal one.
                assertSame(tier.isEmpty() ? ExampleMod.AETHER_TIER : tier.equals("_tier_1") ? ExampleMod.AETHER_TIER_1
                        : ExampleMod.AETHER_TIER_3, item.getTier());
                assertEquals(1, item.getMaxStackSize());
            }
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                // Ids follow the lowercased enum name, as in aether_helmet_tier_3.
                ArmorItem armor = (ArmorItem) item("aether_" + type.name().toLowerCase() + tier);
                assertEquals(type, armor.getType());
                assertSame(tier.isEmpty() ? ExampleMod.AETHER_ARMOR_MATERIAL : tier.equals("_tier_1")
                        ? ExampleMod.AETHER_ARMOR_TIER_1_MATERIAL : ExampleMod.AETHER_ARMOR_TIER_3_MATERIAL, armor.getMaterial());
                assertEquals(1, armor.getMaxStackSize());
            }
        }
        // The list must be exactly the ingot and then the forge's item, in that order.
        assertEquals(List.of(ExampleMod.AETHER_INGOT_TIER_1.get(), ExampleMod.ROYAL_FORGE_ITEM.get()),
                loader.tabContents.get(CreativeModeTabs.f_256968_));
        List<Item> tools = loader.tabContents.get(CreativeModeTabs.f_256869_);
        // Twelve distinct non-sword tools (four kinds in each of three tiers) and a total size of
        // 12 leave no room for duplicates or other items.
        assertEquals(12, tools.stream().filter(item -> item instanceof TieredItem && !(item instanceof SwordItem)).distinct().count());
        assertEquals(12, tools.size());
        List<Item> combat = loader.tabContents.get(CreativeModeTabs.f_256797_);
        assertEquals(3, combat.stream().filter(SwordItem.class::isInstance).count());
        assertEquals(12, combat.stream().filter(ArmorItem.class::isInstance).distinct().count());
        // Three swords and twelve distinct armour pieces make up all 15 entries.
        assertEquals(15, combat.size());
        assertTrue(MenuScreens.SCREENS.containsKey(ExampleMod.ROYAL_FORGE_MENU.get()));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ExampleMod.ROYAL_FORGE_BE.get()));
    }
}
