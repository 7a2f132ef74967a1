/*
 * Holds the forge's four-slot inventory and crafting counters, and upgrades a tiered tool or
 * armour piece when slots 0 to 2 hold a matching input and fuel pair. tick runs through the ticker
 * the block binds. While hasRecipe holds, progress climbs to maxProgress, then craftItem takes one
 * of each input and fills slot 3. The LIT block state tracks whether a recipe is present. data
 * exposes the four counters to RoyalForgeMenu, and the tag written for saving doubles as the
 * client update tag.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RoyalForgeBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 is the input, 1 and 2 are the fuel pair, and 3 is the output. Each change the handler
     * reports marks the entity through m_6596_ and pushes a block update via updates().
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            RoyalForgeBlockEntity.this.m_6596_();
            updates();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // ItemStackHandler.insertItem consults this, so nothing can be inserted into slot 3.
            // craftItem fills that slot with setStackInSlot, which skips the check.
            return slot != 3;
        }
    };

    /**
     * Empty until onLoad, so getCapability on an entity that has not loaded yet yields an empty
     * optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Ticks needed per craft. It is not written to NBT, so a reloaded forge starts again from 400.
     */
    private int maxProgress = 400;
    private int litTime = 0;
    private int litDuration = 0;

    public RoyalForgeBlockEntity(BlockPos pos, BlockState state) {
        super(ExampleMod.ROYAL_FORGE_BE.get(), pos, state);
        this.data = new ContainerData() {
            // RoyalForgeMenu relies on this index order: 0 progress, 1 maxProgress, 2 litTime, 3
            // litDuration. m_6499_ returns 4 to match; any other index reads 0 and is ignored on
            // write.
            @Override public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> RoyalForgeBlockEntity.this.progress;
                    case 1 -> RoyalForgeBlockEntity.this.maxProgress;
                    case 2 -> RoyalForgeBlockEntity.this.litTime;
                    case 3 -> RoyalForgeBlockEntity.this.litDuration;
                    default -> 0;
                };
            }
            @Override public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> RoyalForgeBlockEntity.this.progress = value;
                    case 1 -> RoyalForgeBlockEntity.this.maxProgress = value;
                    case 2 -> RoyalForgeBlockEntity.this.litTime = value;
                    case 3 -> RoyalForgeBlockEntity.this.litDuration = value;
                }
            }
            @Override public int m_6499_() { return 4; }
        };
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237113_("Royal Forge");
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
        return new RoyalForgeMenu(id, inventory, this, this.data);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, RoyalForgeBlockEntity pEntity) {
        if (level.m_5776_()) return;
        if (pEntity.hasRecipe()) {
            pEntity.progress++;
            if (pEntity.litTime > 0) {
                pEntity.litTime--;
            } else {
                // litTime refills to maxProgress whenever it has reached 0. On a craft's first
                // tick it becomes 400 and litDuration records that same 400, then litTime counts
                // down by one per tick.
                pEntity.litTime = pEntity.maxProgress;
                pEntity.litDuration = pEntity.maxProgress;
            }
            m_155232_(level, pos, state);
            // The block state is written only when LIT actually changes, not on every tick.
            if (!state.m_61143_(RoyalForgeBlock.LIT)) {
                level.m_7731_(pos, state.m_61124_(RoyalForgeBlock.LIT, true), 3);
            }
            // With maxProgress 400, progress reaches 400 on the 400th consecutive tick with a
            // recipe, and craftItem runs on that tick. litTime is zeroed so the next craft refills
            // it.
            if (pEntity.progress >= pEntity.maxProgress) {
                pEntity.craftItem();
                pEntity.progress = 0;
                pEntity.litTime = 0;
                pEntity.updates();
            }
        } else {
            // Progress is not kept: any tick without a recipe resets both counters, so removing an
            // input midway restarts the craft from zero.
            if (pEntity.progress > 0) pEntity.progress = 0;
            if (pEntity.litTime > 0) pEntity.litTime = 0;
            m_155232_(level, pos, state);
            if (state.m_61143_(RoyalForgeBlock.LIT)) {
                level.m_7731_(pos, state.m_61124_(RoyalForgeBlock.LIT, false), 3);
            }
        }
    }

    private ItemStack getRecipeResult(ItemStack input, ItemStack fuel1, ItemStack fuel2) {
        Item inItem = input.m_41720_();
        Item f1 = fuel1.m_41720_();
        Item f2 = fuel2.m_41720_();
        Item tier1Ingot = ExampleMod.AETHER_INGOT_TIER_1.get();

        // Tier 1 items to base-tier items (tier-1 ingot plus first catalyst)
        if (isCorrectFuel(f1, f2, tier1Ingot, Items.f_42451_)) {
            if (inItem == ExampleMod.AETHER_SWORD_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_SWORD.get());
            if (inItem == ExampleMod.AETHER_PICKAXE_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_PICKAXE.get());
            if (inItem == ExampleMod.AETHER_AXE_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_AXE.get());
            if (inItem == ExampleMod.AETHER_SHOVEL_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_SHOVEL.get());
            if (inItem == ExampleMod.AETHER_HOE_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_HOE.get());
            if (inItem == ExampleMod.AETHER_HELMET_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_HELMET.get());
            if (inItem == ExampleMod.AETHER_CHESTPLATE_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_CHESTPLATE.get());
            if (inItem == ExampleMod.AETHER_LEGGINGS_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_LEGGINGS.get());
            if (inItem == ExampleMod.AETHER_BOOTS_TIER_1.get()) return new ItemStack(ExampleMod.AETHER_BOOTS.get());
        }

        // Base-tier items to tier 3 items (tier-1 ingot plus second catalyst)
        if (isCorrectFuel(f1, f2, tier1Ingot, Items.f_42153_)) {
            if (inItem == ExampleMod.AETHER_SWORD.get()) return new ItemStack(ExampleMod.AETHER_SWORD_TIER_3.get());
            if (inItem == ExampleMod.AETHER_PICKAXE.get()) return new ItemStack(ExampleMod.AETHER_PICKAXE_TIER_3.get());
            if (inItem == ExampleMod.AETHER_AXE.get()) return new ItemStack(ExampleMod.AETHER_AXE_TIER_3.get());
            if (inItem == ExampleMod.AETHER_SHOVEL.get()) return new ItemStack(ExampleMod.AETHER_SHOVEL_TIER_3.get());
            if (inItem == ExampleMod.AETHER_HOE.get()) return new ItemStack(ExampleMod.AETHER_HOE_TIER_3.get());
            if (inItem == ExampleMod.AETHER_HELMET.get()) return new ItemStack(ExampleMod.AETHER_HELMET_TIER_3.get());
            if (inItem == ExampleMod.AETHER_CHESTPLATE.get()) return new ItemStack(ExampleMod.AETHER_CHESTPLATE_TIER_3.get());
            if (inItem == ExampleMod.AETHER_LEGGINGS.get()) return new ItemStack(ExampleMod.AETHER_LEGGINGS_TIER_3.get());
            if (inItem == ExampleMod.AETHER_BOOTS.get()) return new ItemStack(ExampleMod.AETHER_BOOTS_TIER_3.get());
        }

        // Without a match this returns ItemStack.f_41583_, which hasRecipe and craftItem test with
        // m_41619_() to mean no recipe.
        return ItemStack.f_41583_;
    }

    private boolean isCorrectFuel(Item f1, Item f2, Item req1, Item req2) {
        // With req1 the tier-1 ingot and req2 a catalyst, f1 = catalyst and f2 = ingot still
        // passes through the second half of the test.
        return (f1 == req1 && f2 == req2) || (f1 == req2 && f2 == req1);
    }

    private boolean hasRecipe() {
        ItemStack input = this.itemHandler.getStackInSlot(0);
        ItemStack fuel1 = this.itemHandler.getStackInSlot(1);
        ItemStack fuel2 = this.itemHandler.getStackInSlot(2);
        ItemStack outputSlot = this.itemHandler.getStackInSlot(3);
        ItemStack result = getRecipeResult(input, fuel1, fuel2);
        if (result.m_41619_()) return false;
        // A filled slot 3 accepts only more of the same item, and only while m_41613_() is below
        // m_41741_(); any other item there blocks the recipe.
        return outputSlot.m_41619_() || (outputSlot.m_41720_() == result.m_41720_() && outputSlot.m_41613_() < outputSlot.m_41741_());
    }

    private void craftItem() {
        ItemStack input = this.itemHandler.getStackInSlot(0);
        ItemStack fuel1 = this.itemHandler.getStackInSlot(1);
        ItemStack fuel2 = this.itemHandler.getStackInSlot(2);
        ItemStack outputSlot = this.itemHandler.getStackInSlot(3);
        // The result is recomputed from the current slots instead of being carried over from
        // hasRecipe, so it matches what is about to be consumed.
        ItemStack result = getRecipeResult(input, fuel1, fuel2);
        if (!result.m_41619_()) {
            // Passing false to extractItem really removes one item from each of slots 0 to 2. Each
            // removal and the output write below fire onContentsChanged, so one craft calls
            // updates() several times.
            this.itemHandler.extractItem(0, 1, false);
            this.itemHandler.extractItem(1, 1, false);
            this.itemHandler.extractItem(2, 1, false);
            if (outputSlot.m_41619_()) {
                this.itemHandler.setStackInSlot(3, result.m_41777_());
            } else {
                // The output is grown on a copy and written back with setStackInSlot, which,
                // unlike changing the held stack in place, goes through onContentsChanged.
                ItemStack newOutput = outputSlot.m_41777_();
                newOutput.m_41769_(1);
                this.itemHandler.setStackInSlot(3, newOutput);
            }
        }
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is answered here; the same handler is returned for
        // every side, including null.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating tells anything still holding the optional that the handler is gone; onLoad
        // builds a fresh one.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Because m_5995_ calls this method, everything saved here, the whole inventory included,
        // also goes into the update tag sent to clients.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("royal_forge.progress", progress);
        tag.m_128405_("royal_forge.litTime", litTime);
        tag.m_128405_("royal_forge.litDuration", litDuration);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("royal_forge.progress");
        litTime = tag.m_128451_("royal_forge.litTime");
        litDuration = tag.m_128451_("royal_forge.litDuration");
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public void updates() {
        // m_7260_ receives the current state as both the old and the new state, so the block state
        // itself stays the same. The f_58857_ check keeps the call from running while that field
        // is null.
        this.requestModelDataUpdate();
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }
}
