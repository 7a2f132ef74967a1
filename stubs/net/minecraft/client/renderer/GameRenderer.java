// Stand-in for Minecraft's GameRenderer: there are no shaders here.
package net.minecraft.client.renderer;

public final class GameRenderer {
    public static ShaderInstance m_172817_() {
        return null;
    }
}
