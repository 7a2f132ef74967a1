// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class ItemRenderer {
    public final List<Call> calls = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                          MultiBufferSource buffers, Level level, int seed) {
        // Draws nothing; it records stack, context, light and a pose copy, and ignores the rest.
        calls.add(new Call(stack, context, light, new Matrix4f(poseStack.last())));
    }

    public record Call(ItemStack stack, ItemDisplayContext context, int light, Matrix4f pose) {}
}
