// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only AQUA exists here, unlike the game's full set of formats.
     */
    AQUA(0x55FFFF);

    public final int color;

    ChatFormatting(int color) { this.color = color; }
}
