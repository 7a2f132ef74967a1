// Stand-in for Minecraft's FriendlyByteBuf: block positions in order; nothing is sent over a network.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
    private final ArrayDeque<BlockPos> positions = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        positions.add(pos);
        return this;
    }

    public BlockPos m_130135_() { return positions.remove(); }
}
