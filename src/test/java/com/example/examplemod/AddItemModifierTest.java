/*
 * Decodes one add-item loot modifier from JSON after loading the mod, then applies it to a fresh
 * one-stack loot list under a chosen table id and seed. For the dungeon chest table it must append
 * a single tier-1 ingot stack of 1 to 3 after the existing stack; for other tables it must change
 * nothing.
 */
package com.example.examplemod;

import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AddItemModifierTest {
    private static IGlobalLootModifier modifier;

    @BeforeAll
    static void load() throws Exception {
        // The mod loads first so that the modifier type and the ingot named in the JSON exist.
        TestWorld.load();
        modifier = LootModifierManager.read(JsonParser.parseString("{\"type\": \"aetherwild:add_item\", \"conditions\": [],"
                + " \"item\": \"aetherwild:aether_ingot_tier_1\", \"loot_table_id\": \"minecraft:chests/simple_dungeon\","
                + " \"minCount\": 1, \"maxCount\": 3}").getAsJsonObject());
    }

    private static ObjectArrayList<ItemStack> roll(String table, long seed) {
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(Items.f_42451_, 4));
        return modifier.apply(loot, new LootContext(ResourceLocation.parse(table), new RandomSource(seed)));
    }

    @Test
    void addsOneToThreeIngotsAfterTheDungeonLoot() {
        // Fifty seeds cover the random count, which must stay within minCount and maxCount on
        // every roll.
        for (long seed = 0; seed < 50; seed++) {
            // No namespace is given; ResourceLocation.parse fills in minecraft, which matches the
            // JSON's minecraft:chests/simple_dungeon.
            ObjectArrayList<ItemStack> loot = roll("chests/simple_dungeon", seed);
            assertEquals(2, loot.size());
            assertSame(ExampleMod.AETHER_INGOT_TIER_1.get(), loot.get(1).m_41720_());
            assertTrue(loot.get(1).m_41613_() >= 1 && loot.get(1).m_41613_() <= 3);
        }
    }

    @Test
    void leavesOtherTablesAsTheyWere() {
        assertEquals(List.of(Items.f_42451_), roll("minecraft:chests/end_city_treasure", 1).stream().map(ItemStack::m_41720_).toList());
    }
}
