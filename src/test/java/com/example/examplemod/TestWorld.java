/*
 * Shares one mod load and one forge position, (10, 64, -3), across the tests. placeForge sets the
 * forge's default state there and returns the block entity the level made, which handler then
 * opens through the item capability.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandler;

import java.util.concurrent.atomic.AtomicReference;

/** Loads the mod as the example does, and places forges in stand-in levels. */
final class TestWorld {
    static final BlockPos POS = new BlockPos(10, 64, -3);

    static ModLoader load() throws Exception {
        return ModLoader.load(ExampleMod.class, Dist.CLIENT);
    }

    static RoyalForgeBlockEntity placeForge(Level level) {
        level.m_7731_(POS, ExampleMod.ROYAL_FORGE.get().m_49966_(), 3);
        return (RoyalForgeBlockEntity) level.m_7702_(POS);
    }

    static IItemHandler handler(RoyalForgeBlockEntity forge) {
        AtomicReference<IItemHandler> handler = new AtomicReference<>();
        // ifPresent only passes the handler to a consumer, so an AtomicReference catches it; with
        // no capability the result is null.
        forge.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler::set);
        return handler.get();
    }
}
