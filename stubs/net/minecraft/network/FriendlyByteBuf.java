// Stand-in for Minecraft's FriendlyByteBuf: carries packed block positions in order; nothing is sent over a network.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
    private final ArrayDeque<Long> longs = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        longs.add(pos.m_121878_());
        return this;
    }

    public BlockPos m_130135_() {
        return BlockPos.of(longs.remove());
    }
}
