// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public final class RenderSystem {
    public static ResourceLocation shaderTexture;
    public static float[] shaderColor = {1, 1, 1, 1};

    /**
     * Empty here; Minecraft's RenderSystem makes the supplied shader current.
     */
    public static void setShader(Supplier<ShaderInstance> shader) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[]{red, green, blue, alpha};
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }
}
