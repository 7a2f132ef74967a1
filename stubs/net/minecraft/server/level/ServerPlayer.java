// Stand-in for Minecraft's ServerPlayer: a player on the server, with the client's copy of it that screens open on.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public Player client;

    public ServerPlayer(Level level) {
        super(level);
    }
}
