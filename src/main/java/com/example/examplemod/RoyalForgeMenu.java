/*
 * Lays out the forge container. Forge slots come first: input 0, secondary inputs 1 and 2, output
 * 3. The 27 main inventory slots and 9 hotbar slots follow, so the menu holds indices 0–3 for the
 * forge and 4–39 for the player. A four-value ContainerData holds progress, max progress, lit time
 * and lit duration, which the getters scale into pixel sizes for the screen.
 */
package com.example.examplemod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class RoyalForgeMenu extends AbstractContainerMenu {
    private final BlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /**
     * Client-side entry: looks up the block entity at the position read from extraData and starts
     * with a blank four-value data holder.
     */
    public RoyalForgeMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    public RoyalForgeMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ExampleMod.ROYAL_FORGE_MENU.get(), pContainerId);
        m_38886_(data, 4);
        this.blockEntity = entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        m_38884_(data);

        // With no block entity only the 36 player slots are added, and m_6875_ returns false for
        // this menu.
        if (blockEntity != null) {
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
                // Add input slot
                this.m_38897_(new SlotItemHandler(itemHandler, 0, 56, 17));
                // Add secondary input slots
                this.m_38897_(new SlotItemHandler(itemHandler, 1, 45, 53));
                this.m_38897_(new SlotItemHandler(itemHandler, 2, 66, 53));
                // Add output slot
                this.m_38897_(new SlotItemHandler(itemHandler, 3, 116, 35));
            });
        }

        addPlayerInventory(inv);
        addPlayerHotbar(inv);
    }

    /**
     * Index 0 is progress, 1 max progress, 2 lit time, 3 lit duration.
     */
    public boolean isCrafting() {
        return this.data.m_6413_(0) > 0;
    }
    public boolean isLit() {
        return this.data.m_6413_(2) > 0;
    }
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        int progressArrowSize = 24;

        // Arrow width in pixels, up to 24: progress 50 of 100 gives 50 × 24 / 100 = 12. It is 0
        // when either value is 0, which also avoids dividing by zero.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }
    public int getScaledLitProgress() {
        int litTime = this.data.m_6413_(2);
        int litDuration = this.data.m_6413_(3);
        int flameSize = 14;

        // Flame height out of 14: lit time 100 of 200 gives 7; a zero duration gives 0.
        return litDuration != 0 ? litTime * flameSize / litDuration : 0;
    }


    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        // Without a block entity there is nothing to check the player against
        if (blockEntity == null) {
            return false;
        }
        
        // Valid only while this position still holds the ROYAL_FORGE block, passed along with the
        // player.
        return AbstractContainerMenu.m_38889_(
                ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ExampleMod.ROYAL_FORGE.get());
    }

    @NotNull
    public ItemStack m_7648_(@NotNull Player playerIn, int index) {
        Slot sourceSlot = this.f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyStack = sourceStack.m_41777_();

        // Forge slots (0–3) move into the player range 4–39 with the last argument true. Player
        // slots move only into 0–2, so shift-clicking never places items into output slot 3.
        if (index < 4) {
            if (!this.m_38903_(sourceStack, 4, 40, true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(sourceStack, 0, 3, false)) {
            return ItemStack.f_41583_;
        }

        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        // An unchanged count means nothing moved, so EMPTY is returned instead of the copy.
        if (sourceStack.m_41613_() == copyStack.m_41613_()) {
            return ItemStack.f_41583_;
        }

        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyStack;
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Main inventory indices start at 9 after the hotbar: row 1, column 2 is index 20,
                // drawn at (44, 102).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0–8 sit in one row at y 142, below the three inventory rows.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
