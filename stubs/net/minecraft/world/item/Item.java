// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;

public class Item {
    public Item(Properties properties) {}

    /**
     * Fixed at 64, ignoring any stack size set in the properties.
     */
    public int getMaxStackSize() { return 64; }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    public static class Properties {}
}
