// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

public final class GameRenderer {
    /**
     * Always null here, unlike the game, which returns a shader.
     */
    public static ShaderInstance m_172817_() { return null; }
}
