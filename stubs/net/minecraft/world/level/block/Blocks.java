// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block f_50075_ = new Block(new BlockBehaviour.Properties().m_60978_(5.0F).m_60999_());
}
