// Stand-in for Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int handlerSlot;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Passes no container to Slot, where Forge passes an empty one.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.handlerSlot = index;
    }

    @Override
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(handlerSlot); }

    @Override
    public void m_5852_(ItemStack stack) {
        itemHandler.setStackInSlot(handlerSlot, stack);
        m_6654_();
    }

    @Override
    public boolean mayPlace(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(handlerSlot, stack); }
}
