// Stand-in for Forge's NetworkHooks: with no network, the client's menu and screen open at once.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    /**
     * Ids rise from 1 across all players and never wrap, while vanilla keeps a per-player counter
     * that cycles from 1 to 100.
     */
    private static int nextContainerId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.inventory, player);
        player.containerMenu = menu;
        if (player.client != null) {
            MenuScreens.open(menu.getType(), id, player.client, provider.m_5446_(), new FriendlyByteBuf().writeBlockPos(pos));
        }
    }
}
