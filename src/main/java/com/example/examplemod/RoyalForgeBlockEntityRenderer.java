/*
 * Draws the item in the forge spinning above the block. It reads the block entity's item handler
 * and shows slot 3 when that slot holds one of the nine tier-3 aether items. Otherwise it shows
 * slot 0 when that slot holds anything, and draws nothing if neither applies. Tier-3 output sits
 * higher and turns twice as fast as a displayed input, and both are lit with a fixed light value
 * instead of combinedLight.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.jetbrains.annotations.NotNull;

public class RoyalForgeBlockEntityRenderer implements BlockEntityRenderer<RoyalForgeBlockEntity> {
    /**
     * Taken once from the provider context when the renderer is built, then reused for every block
     * entity and frame.
     */
    private final ItemRenderer itemRenderer;
    
    public RoyalForgeBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.m_234447_();
    }
    
    @Override
    public void m_6922_(RoyalForgeBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack, 
                       @NotNull MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        Level level = blockEntity.m_58904_();
        // The level supplies the game time for the spin and is passed to the item draw, so without
        // one nothing is drawn.
        if (level == null) return;
        
        // If the block entity exposes no item handler capability, the lambda never runs and
        // nothing is drawn.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            ItemStack inputStack = itemHandler.getStackInSlot(0);

            // Slot numbers 0 and 3 match the input and output slots the menu builds over the same
            // handler.
            ItemStack outputStack = itemHandler.getStackInSlot(3);

            ItemStack stackToRender = ItemStack.f_41583_;
            // True only for an exact match with one of these nine items; it decides the slot
            // shown, the height and the spin speed.
            boolean isTier3 = outputStack.m_150930_(ExampleMod.AETHER_SWORD_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_PICKAXE_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_AXE_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_SHOVEL_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_HOE_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_HELMET_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_CHESTPLATE_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_LEGGINGS_TIER_3.get()) ||
                    outputStack.m_150930_(ExampleMod.AETHER_BOOTS_TIER_3.get());

            // A tier-3 output wins even when the input is filled, and an output that is not tier 3
            // is never shown.
            if (isTier3) {
                stackToRender = outputStack;
            } else if (!inputStack.m_41619_()) {
                stackToRender = inputStack;
            }

            if (!stackToRender.m_41619_()) {
                poseStack.m_85836_();

                // Tier 3 items float slightly higher
                double height = isTier3 ? 1.45 : 1.35;

                // Position item on top of the block
                poseStack.m_85837_(0.5, height, 0.5);

                // Make items rotate
                long time = level.m_46467_();
                // Tier 3 items rotate faster
                float speed = isTier3 ? 8.0F : 4.0F;
                // Angle in degrees grows with game time: at time 100, partialTick 0.5 and speed 8,
                // (100.5 × 8) % 360 = 84; at speed 4 it is 42.
                poseStack.m_252781_(Axis.f_252436_.m_252977_((time + partialTick) * speed % 360));

                // Scale up items slightly bigger
                poseStack.m_85841_(1.1F, 1.1F, 1.1F);

                // Render the item
                itemRenderer.m_269128_(
                        stackToRender,
                        ItemDisplayContext.GROUND,
                        15728880, // full brightness light value
                        combinedOverlay,
                        poseStack,
                        bufferSource,
                        level,
                        (int) blockEntity.m_58899_().m_121878_()
                );

                // Pairs with the push at the start of this branch, so the translate, rotate and
                // scale above do not carry over to whatever is drawn next.
                poseStack.m_85849_();
            }
        });
    }
}
