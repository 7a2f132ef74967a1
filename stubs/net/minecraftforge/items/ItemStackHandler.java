// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Arrays;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack stack = stacks[slot];
        // Builds new stacks from item and count only, so other stack data is lost; Forge copies
        // the stack with the new count.
        ItemStack taken = new ItemStack(stack.m_41720_(), Math.min(amount, stack.m_41613_()));
        if (!simulate && !taken.m_41619_()) {
            stacks[slot] = new ItemStack(stack.m_41720_(), stack.m_41613_() - taken.m_41613_());
            onContentsChanged(slot);
        }
        return taken;
    }

    protected void onContentsChanged(int slot) {}

    /**
     * Writes one compound per filled slot under keys like Slot0. Forge writes an Items list with
     * Slot indices and a Size entry, so the saved shapes differ.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot].m_41619_()) continue;
            CompoundTag stack = new CompoundTag();
            stack.putString("id", ForgeRegistries.ITEMS.getKey(stacks[slot].m_41720_()).toString());
            stack.m_128405_("Count", stacks[slot].m_41613_());
            tag.m_128365_("Slot" + slot, stack);
        }
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        for (int slot = 0; slot < stacks.length; slot++) {
            CompoundTag stack = tag.m_128469_("Slot" + slot);
            String id = stack.getString("id");
            stacks[slot] = id.isEmpty() ? ItemStack.f_41583_
                    : new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id)), stack.m_128451_("Count"));
        }
    }
}
