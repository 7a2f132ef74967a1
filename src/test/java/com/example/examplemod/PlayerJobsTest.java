/*
 * Drives the mod's player event handlers by posting Forge events on the main bus, with players
 * built on server or client levels. The tick helper first requires every effect to last 40 ticks,
 * then collects the effects as a map from effect to amplifier, so each effect assertion is an
 * exact match. Also checks the login greeting, and the defence, durability and textures each
 * armour piece takes from its tier.
 */
package com.example.examplemod;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlayerJobsTest {
    @BeforeAll
    static void load() throws Exception {
        TestWorld.load();
    }

    private static Player player(boolean clientSide, Item held, Item... armorFeetToHead) {
        Player player = clientSide ? new Player(new Level(true)) : new ServerPlayer(new Level(false));
        // The held item goes in hotbar slot 2 and that slot is selected, so it is the main-hand
        // item.
        player.inventory.selected = 2;
        player.inventory.setItem(2, new ItemStack(held));
        // Armour index 0 is the feet slot, so arguments run from boots first to the helmet last.
        for (int i = 0; i < armorFeetToHead.length; i++) player.inventory.armor[i] = new ItemStack(armorFeetToHead[i]);
        return player;
    }

    private static Map<MobEffect, Integer> tick(Player player, TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        assertTrue(player.effects.values().stream().allMatch(effect -> effect.duration() == 40));
        return player.effects.values().stream().collect(Collectors.toMap(MobEffectInstance::effect, MobEffectInstance::amplifier));
    }

    private static String texture(Item piece, EquipmentSlot slot) {
        String texture = piece.getArmorTexture(new ItemStack(piece), null, slot, null);
        // A texture id such as aetherwild:textures/x.png is looked up as the classpath resource
        // /assets/aetherwild/textures/x.png; the id itself is the failure message.
        assertNotNull(PlayerJobsTest.class.getResource("/assets/" + texture.replace(':', '/')), texture);
        return texture;
    }

    @Test
    void greetsThePlayerOnLogin() {
        Player player = player(false, null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MutableComponent message = (MutableComponent) player.messages.get(0);
        assertEquals("[Aether Wild] Mod successfully loaded!", message.getString());
        assertEquals(0x55FFFF, message.getStyle().color().value());
    }

    @Test
    void heldItemsGiveTheirEffects() {
        // Map equality means that no effect other than those listed may be granted.
        assertEquals(Map.of(MobEffects.f_19600_, 1, MobEffects.f_19606_, 0),
                tick(player(false, ExampleMod.AETHER_SWORD_TIER_3.get()), TickEvent.Phase.END));
        assertEquals(Map.of(MobEffects.f_19598_, 1), tick(player(false, ExampleMod.AETHER_SHOVEL.get()), TickEvent.Phase.END));
    }

    @Test
    void aFullSetOfOneTierGivesItsSetEffects() {
        Player player = player(false, null, ExampleMod.AETHER_BOOTS.get(), ExampleMod.AETHER_LEGGINGS.get(),
                ExampleMod.AETHER_CHESTPLATE.get(), ExampleMod.AETHER_HELMET.get());
        // All four pieces are from the base tier, so the set effects apply.
        assertEquals(Map.of(MobEffects.f_19596_, 0, MobEffects.f_19608_, 0, MobEffects.f_19606_, 1, MobEffects.f_19600_, 0,
                MobEffects.f_19603_, 0), tick(player, TickEvent.Phase.END));
    }

    @Test
    void noEffectsOnTheClientAtTheStartOrFromAMixedSet() {
        // A client-side player at END and a server player at START must each get no effects.
        assertEquals(Map.of(), tick(player(true, ExampleMod.AETHER_SWORD.get()), TickEvent.Phase.END));
        assertEquals(Map.of(), tick(player(false, ExampleMod.AETHER_SWORD.get()), TickEvent.Phase.START));
        // Three tier-1 pieces with a base-tier helmet are not a full set of one tier.
        Player mixed = player(false, null, ExampleMod.AETHER_BOOTS_TIER_1.get(), ExampleMod.AETHER_LEGGINGS_TIER_1.get(),
                ExampleMod.AETHER_CHESTPLATE_TIER_1.get(), ExampleMod.AETHER_HELMET.get());
        assertEquals(Map.of(), tick(mixed, TickEvent.Phase.END));
    }

    @Test
    void armourPiecesTakeTheirNumbersAndTexturesFromTheirTier() {
        List<ArmorItem> pieces = List.of(ExampleMod.AETHER_HELMET.get(), ExampleMod.AETHER_CHESTPLATE.get(),
                ExampleMod.AETHER_LEGGINGS.get(), ExampleMod.AETHER_BOOTS.get()).stream().map(ArmorItem.class::cast).toList();
        // The order is helmet, chestplate, leggings, boots, the reverse of the player helper's
        // armour order.
        assertEquals(List.of(4, 9, 7, 4), pieces.stream().map(ArmorItem::getDefense).toList());
        // 385, 560, 525 and 455 are 35 times 11, 16, 15 and 13.
        assertEquals(List.of(385, 560, 525, 455), pieces.stream().map(ArmorItem::getMaxDamage).toList());
        assertEquals(4.0F, pieces.get(0).getToughness());
        assertEquals(0.2F, pieces.get(0).getKnockbackResistance());
        // Leggings use layer 2 and the other pieces use layer 1; the tier suffix follows the
        // layer, and the base tier has none.
        assertEquals("aetherwild:textures/models/armor/aether_layer_2_tier_3.png", texture(ExampleMod.AETHER_LEGGINGS_TIER_3.get(), EquipmentSlot.LEGS));
        assertEquals("aetherwild:textures/models/armor/aether_layer_1_tier_1.png", texture(ExampleMod.AETHER_HELMET_TIER_1.get(), EquipmentSlot.HEAD));
        assertEquals("aetherwild:textures/models/armor/aether_layer_1.png", texture(ExampleMod.AETHER_BOOTS.get(), EquipmentSlot.FEET));
    }
}
