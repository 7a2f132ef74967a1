// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;
    protected int f_96543_;
    protected int f_96544_;

    protected Screen(Component title) { this.title = title; }

    public void init(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
    }

    public abstract void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    /**
     * Draws nothing, where the game fills the screen with its background.
     */
    public void m_280273_(GuiGraphics guiGraphics) {}
}
