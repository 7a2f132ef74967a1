/*
 * Covers the forge's client-facing side: the menu's slot layout, its shift-click moves and
 * validity checks, the screen's background, flame and arrow blits, and the renderer that floats an
 * item above the forge. GuiGraphics, ItemRenderer and PoseStack record what is drawn, and the
 * tests compare those records.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.IItemHandler;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.example.examplemod.TestWorld.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RoyalForgeClientTest {
    @BeforeAll
    static void load() throws Exception {
        TestWorld.load();
    }

    @Test
    void theMenuLaysOutTheSlotsAndShiftClicksBothWays() {
        Level level = new Level(false);
        RoyalForgeBlockEntity forge = TestWorld.placeForge(level);
        Player player = new Player(level);
        RoyalForgeMenu menu = (RoyalForgeMenu) forge.m_7208_(1, player.inventory, player);
        // Menu slots 0 to 3 are the forge's; slot 4 opens the 27-slot main inventory at (8, 84),
        // and slot 31 = 4 + 27 opens the hotbar at (8, 142).
        assertEquals(List.of(56, 17, 45, 53, 66, 53, 116, 35, 8, 84, 8, 142), List.of(0, 1, 2, 3, 4, 31).stream()
                .flatMap(i -> List.of(menu.f_38839_.get(i).x, menu.f_38839_.get(i).y).stream()).toList());
        IItemHandler handler = TestWorld.handler(forge);
        handler.setStackInSlot(0, new ItemStack(ExampleMod.AETHER_SWORD.get()));
        // Shift-clicking forge slot 0 puts the sword in player inventory index 8, the last hotbar
        // slot, and empties the forge slot.
        menu.m_7648_(player, 0);
        assertSame(ExampleMod.AETHER_SWORD.get(), player.inventory.getItem(8).m_41720_());
        assertTrue(handler.getStackInSlot(0).m_41619_());

        player.inventory.setItem(9, new ItemStack(Items.f_42451_, 5));
        handler.setStackInSlot(0, new ItemStack(Items.f_42451_, 60));
        // Menu slot 4 is inventory index 9; of its 5 items, 4 fill forge slot 0 from 60 up to 64
        // and the last 1 goes to slot 1.
        menu.m_7648_(player, 4);
        assertEquals(64, handler.getStackInSlot(0).m_41613_());
        assertEquals(1, handler.getStackInSlot(1).m_41613_());
        // Nothing reaches forge slot 3, which also rejects placed stacks.
        assertTrue(handler.getStackInSlot(3).m_41619_());
        assertFalse(menu.f_38839_.get(3).mayPlace(new ItemStack(Items.f_42451_)));
    }

    @Test
    void theMenuIsValidOnlyNearAStandingForge() {
        Level level = new Level(false);
        RoyalForgeBlockEntity forge = TestWorld.placeForge(level);
        Player player = new Player(level);
        player.setPos(10, 64, 2);
        // A menu made with no block entity is not valid for the player.
        assertFalse(new RoyalForgeMenu(1, player.inventory, null, new SimpleContainerData(4)).m_6875_(player));
        RoyalForgeMenu menu = (RoyalForgeMenu) forge.m_7208_(1, player.inventory, player);
        assertTrue(menu.m_6875_(player));
        // The forge is at z = -3, so the player is 5 blocks away along z before this move and 9
        // after; only the first passes.
        player.setPos(10, 64, 6);
        assertFalse(menu.m_6875_(player));
        player.setPos(10, 64, 2);
        // Putting a different block at the forge's position invalidates the menu, even at the near
        // position.
        level.m_7731_(POS, Blocks.f_50075_.m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void theScreenDrawsTheFlameAndArrowToScale() {
        Player player = new Player(new Level(true));
        SimpleContainerData data = new SimpleContainerData(4);
        RoyalForgeScreen screen = new RoyalForgeScreen(new RoyalForgeMenu(1, player.inventory, null, data), player.inventory, Component.m_237113_("Royal Forge"));
        // Centring the 176 by 166 image in 400 by 300 gives the origin (112, 67) used in each
        // expected blit.
        screen.init(400, 300);
        GuiGraphics idle = new GuiGraphics();
        screen.m_88315_(idle, 0, 0, 0);
        // With all data at 0, only the background is drawn.
        assertEquals(List.of(new GuiGraphics.Blit(idle.blits.get(0).texture(), 112, 67, 0, 0, 176, 166)), idle.blits);
        int[] values = {100, 400, 300, 400};
        for (int i = 0; i < 4; i++) data.m_8050_(i, values[i]);
        GuiGraphics forging = new GuiGraphics();
        screen.m_88315_(forging, 0, 0, 0);
        // Relative to the origin, the flame blit sits at (56, 40) with source v 4 and height 10,
        // so its top 4 rows are left out.
        assertEquals(new GuiGraphics.Blit(idle.blits.get(0).texture(), 168, 107, 176, 4, 14, 10), forging.blits.get(1));
        // The arrow blit sits at (79, 34) relative to the origin and is 6 pixels wide for the
        // values set above.
        assertEquals(new GuiGraphics.Blit(idle.blits.get(0).texture(), 191, 101, 176, 14, 6, 16), forging.blits.get(2));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theRendererShowsTheInputOrATier3OutputTurningAboveTheForge() {
        Level level = new Level(true);
        RoyalForgeBlockEntity forge = TestWorld.placeForge(level);
        // Ten ticks plus the partial tick of 0.5 give the 10.5 used in the expected rotations
        // below.
        for (int i = 0; i < 10; i++) level.tick();
        ItemRenderer items = new ItemRenderer();
        BlockEntityRenderer<RoyalForgeBlockEntity> renderer = ((BlockEntityRendererProvider<RoyalForgeBlockEntity>)
                BlockEntityRenderers.PROVIDERS.get(ExampleMod.ROYAL_FORGE_BE.get())).create(new BlockEntityRendererProvider.Context(items));
        PoseStack pose = new PoseStack();
        renderer.m_6922_(forge, 0.5F, pose, null, 0, 0);
        assertTrue(items.calls.isEmpty());
        IItemHandler handler = TestWorld.handler(forge);
        Item input = ExampleMod.AETHER_SHOVEL.get(), output = ExampleMod.AETHER_SHOVEL_TIER_3.get();
        handler.setStackInSlot(0, new ItemStack(input));
        handler.setStackInSlot(3, new ItemStack(ExampleMod.AETHER_SHOVEL_TIER_1.get()));
        // A tier-1 output still shows the input.
        renderer.m_6922_(forge, 0.5F, pose, null, 0, 0);
        handler.setStackInSlot(3, new ItemStack(output));
        // A tier-3 output is drawn in place of the input.
        renderer.m_6922_(forge, 0.5F, pose, null, 0, 0);
        // Each render must pop every pose it pushes.
        assertTrue(pose.clear());
        assertEquals(List.of(input, output), items.calls.stream().map(call -> call.stack().m_41720_()).toList());
        for (ItemRenderer.Call call : items.calls) {
            assertEquals(ItemDisplayContext.GROUND, call.context());
            assertEquals(15728880, call.light());
        }
        // The input sits 1.35 up and is turned 10.5 × 4 = 42 degrees; the tier-3 output sits 0.1
        // higher and turns twice as far, 84 degrees.
        assertTrue(items.calls.get(0).pose().equals(new Matrix4f().translate(0.5F, 1.35F, 0.5F)
                .rotateY((float) Math.toRadians(10.5 * 4)).scale(1.1F), 1e-5F));
        assertTrue(items.calls.get(1).pose().equals(new Matrix4f().translate(0.5F, 1.45F, 0.5F)
                .rotateY((float) Math.toRadians(10.5 * 8)).scale(1.1F), 1e-5F));
    }
}
