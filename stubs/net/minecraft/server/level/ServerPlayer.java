// Stand-in for Minecraft's ServerPlayer, linked to the client's copy of the player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public Player client;

    public ServerPlayer(Level level) { super(level); }
}
