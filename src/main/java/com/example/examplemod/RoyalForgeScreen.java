/*
 * Paints the forge GUI. The background texture is centred in the window. Flame and arrow pieces
 * are cut from the same texture at u 176 and sized from the menu's scaled values. The main draw
 * override adds one call before the superclass draw and one after it.
 */
package com.example.examplemod;

import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RoyalForgeScreen extends AbstractContainerScreen<RoyalForgeMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/container/royal_forge.png");

    public RoyalForgeScreen(RoyalForgeMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    protected void m_7286_(@Nonnull GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centres the image: a width of 400 with an image width of 176 gives x = 112.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        // Draw the background
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        // Draw the fuel indicator
        if (f_97732_.isLit()) {
            int flameHeight = f_97732_.getScaledLitProgress();
            // The flame's bottom stays at y + 50 and it shrinks from the top: height 7 draws at y
            // + 43 from v 7, the lower half of the sprite.
            guiGraphics.m_280218_(TEXTURE, x + 56, y + 36 + 14 - flameHeight, 176, 14 - flameHeight, 14, flameHeight);
        }

        // Draw the progress arrow
        if (f_97732_.isCrafting()) {
            int arrowWidth = f_97732_.getScaledProgress();
            // The arrow starts at v 14 and widens left to right, up to the 24 pixels given by
            // getScaledProgress.
            guiGraphics.m_280218_(TEXTURE, x + 79, y + 34, 176, 14, arrowWidth, 16);

        }
    }

    @Override
    public void m_88315_(@Nonnull GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
