// Stand-in for Minecraft's BlockGetter: what holds blocks.
package net.minecraft.world.level;

public interface BlockGetter {
}
