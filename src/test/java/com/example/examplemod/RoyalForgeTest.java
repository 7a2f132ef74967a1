/*
 * Exercises the forge: placement and facing, opening the menu and screen, the timed upgrade
 * recipe, idle cases, particles, and saving then reloading. The forge helper fills the four
 * handler slots in the order input, two catalysts, output, and only then ticks the level, so each
 * recipe run starts from slots set before the first tick.
 */
package com.example.examplemod;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.example.examplemod.TestWorld.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RoyalForgeTest {
    @BeforeAll
    static void load() throws Exception {
        TestWorld.load();
    }

    private static RoyalForgeBlockEntity forge(int ticks, Item input, Item catalyst1, Item catalyst2, Item output) {
        Level level = new Level(false);
        RoyalForgeBlockEntity forge = TestWorld.placeForge(level);
        IItemHandler handler = TestWorld.handler(forge);
        Item[] items = {input, catalyst1, catalyst2, output};
        for (int slot = 0; slot < 4; slot++) handler.setStackInSlot(slot, new ItemStack(items[slot]));
        for (int i = 0; i < ticks; i++) level.tick();
        return forge;
    }

    private static Item slot(RoyalForgeBlockEntity forge, int slot) {
        // The null checks below expect an empty slot to yield null here.
        return TestWorld.handler(forge).getStackInSlot(slot).m_41720_();
    }

    @Test
    void placingFacesThePlayerAndMakesTheBlockEntity() {
        BlockState state = ExampleMod.ROYAL_FORGE.get().m_5573_(new BlockPlaceContext(Direction.EAST));
        // Placing while facing east gives a block that faces west, back toward the player, and is
        // unlit.
        assertEquals(Direction.WEST, state.m_61143_(RoyalForgeBlock.FACING));
        assertFalse(state.m_61143_(RoyalForgeBlock.LIT));
        Level level = new Level(false);
        level.m_7731_(POS, state, 3);
        assertInstanceOf(RoyalForgeBlockEntity.class, level.m_7702_(POS));
    }

    @Test
    void usingItOpensTheMenuOnTheServerAndItsScreenOnTheClient() {
        Level server = new Level(false), client = new Level(true);
        TestWorld.placeForge(server);
        RoyalForgeBlockEntity clientForge = TestWorld.placeForge(client);
        ServerPlayer player = new ServerPlayer(server);
        player.client = new Player(client);
        BlockState state = server.getBlockState(POS);
        // On the server the use is consumed and opens a 40-slot menu: the forge's 4 slots plus 27
        // main inventory and 9 hotbar slots.
        assertEquals(InteractionResult.CONSUME, state.getBlock().m_6227_(state, server, POS, player, InteractionHand.MAIN_HAND, new BlockHitResult()));
        assertEquals(40, ((RoyalForgeMenu) player.containerMenu).f_38839_.size());
        RoyalForgeScreen screen = (RoyalForgeScreen) player.client.screen;
        assertEquals("Royal Forge", screen.title.getString());
        // The client's menu reads the client forge's handler, so a stack set there shows in its
        // slot 0.
        TestWorld.handler(clientForge).setStackInSlot(0, new ItemStack(Items.f_42451_));
        assertSame(Items.f_42451_, player.client.containerMenu.f_38839_.get(0).m_7993_().m_41720_());

        Player onClient = new Player(client);
        // On the client the click succeeds but opens no menu.
        assertEquals(InteractionResult.SUCCESS, state.getBlock().m_6227_(state, client, POS, onClient, InteractionHand.MAIN_HAND, new BlockHitResult()));
        assertNull(onClient.containerMenu);
    }

    @Test
    void forgingUpgradesThePieceOver400TicksWhileLit() {
        // One tick short of the 400 needed: the forge is lit and emits light 15, progress reads
        // 399, and the output is still empty.
        RoyalForgeBlockEntity forge = forge(399, ExampleMod.AETHER_CHESTPLATE_TIER_1.get(), ExampleMod.AETHER_INGOT_TIER_1.get(), Items.f_42451_, null);
        BlockState state = forge.m_58900_();
        assertTrue(state.m_61143_(RoyalForgeBlock.LIT));
        assertEquals(15, state.getBlock().getLightEmission(state, forge.m_58904_(), POS));
        assertEquals(399, forge.data.m_6413_(0));
        assertTrue(forge.data.m_6413_(2) > 0);
        assertNull(slot(forge, 3));
        // The 400th tick turns the tier-1 chestplate into the base one and uses up the input and
        // both catalysts.
        forge.m_58904_().tick();
        assertSame(ExampleMod.AETHER_CHESTPLATE.get(), slot(forge, 3));
        assertNull(slot(forge, 0));
        assertNull(slot(forge, 1));
        assertNull(slot(forge, 2));
        // With nothing left to forge, the next tick puts the light out.
        forge.m_58904_().tick();
        assertFalse(forge.m_58900_().m_61143_(RoyalForgeBlock.LIT));
    }

    @Test
    void recipesNeedTheRightTierCatalystsAndAFreeOutput() {
        Item ingot = ExampleMod.AETHER_INGOT_TIER_1.get();
        // The tier-1 to base step works with its catalysts in either order; compare the chestplate
        // run above.
        assertSame(ExampleMod.AETHER_SWORD.get(), slot(forge(400, ExampleMod.AETHER_SWORD_TIER_1.get(), Items.f_42451_, ingot, null), 3));
        // A base piece with the ingot and the other catalyst goes to tier 3.
        assertSame(ExampleMod.AETHER_HOE_TIER_3.get(), slot(forge(400, ExampleMod.AETHER_HOE.get(), ingot, Items.f_42153_, null), 3));
        // Each of these stays idle: wrong catalysts for tier 1, a tier-3 input, one catalyst
        // missing, and an occupied output.
        for (RoyalForgeBlockEntity idle : new RoyalForgeBlockEntity[]{
                forge(400, ExampleMod.AETHER_SWORD_TIER_1.get(), ingot, Items.f_42153_, null),
                forge(400, ExampleMod.AETHER_SWORD_TIER_3.get(), ingot, Items.f_42153_, null),
                forge(400, ExampleMod.AETHER_BOOTS_TIER_1.get(), ingot, null, null),
                forge(400, ExampleMod.AETHER_BOOTS_TIER_1.get(), ingot, Items.f_42451_, Items.f_42451_)}) {
            assertNotNull(slot(idle, 0));
            // Idle means the input stays, progress stays 0 and the block is not lit.
            assertEquals(0, idle.data.m_6413_(0));
            assertFalse(idle.m_58900_().m_61143_(RoyalForgeBlock.LIT));
        }
    }

    @Test
    void aLitForgeGivesOffDustAndMoreOverATier3Output() {
        Level level = new Level(true);
        RoyalForgeBlockEntity forge = TestWorld.placeForge(level);
        BlockState lit = forge.m_58900_().m_61124_(RoyalForgeBlock.LIT, true);
        // A lit forge with an empty output gives 8 particles for this seed.
        lit.getBlock().m_214162_(lit, level, POS, new RandomSource(1));
        assertEquals(8, level.particles.size());
        TestWorld.handler(forge).setStackInSlot(3, new ItemStack(ExampleMod.AETHER_PICKAXE_TIER_3.get()));
        lit.getBlock().m_214162_(lit, level, POS, new RandomSource(1));
        // A tier-3 output adds 18 more on the second call; the last ten of all 26 must start above
        // y 65, one block above the forge.
        assertEquals(26, level.particles.size());
        assertTrue(level.particles.stream().skip(16).allMatch(p -> p.y() > POS.m_123342_() + 1));
    }

    @Test
    void aSavedForgeLoadsAndForgesOn() {
        RoyalForgeBlockEntity forge = forge(300, ExampleMod.AETHER_AXE_TIER_1.get(), ExampleMod.AETHER_INGOT_TIER_1.get(), Items.f_42451_, null);
        CompoundTag tag = forge.m_5995_();
        // The update packet carries the same tag as the saved data.
        assertEquals(tag, ((ClientboundBlockEntityDataPacket) forge.m_58483_()).tag());
        Level level = new Level(false);
        level.m_7731_(POS, forge.m_58900_(), 3);
        RoyalForgeBlockEntity loaded = new RoyalForgeBlockEntity(POS, forge.m_58900_());
        // The saved tag is loaded into a new block entity before that entity joins the level.
        loaded.m_142466_(tag);
        level.setBlockEntity(loaded);
        assertEquals(tag, loaded.m_5995_());
        for (int i = 0; i < 100; i++) level.tick();
        // 300 saved ticks plus 100 more complete the 400, so the saved progress carried over.
        assertSame(ExampleMod.AETHER_AXE.get(), slot(loaded, 3));
    }
}
