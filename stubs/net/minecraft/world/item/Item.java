// Stand-in for Minecraft's Item (with Forge's getArmorTexture).
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;

public class Item {
    public Item(Properties properties) {
    }

    /** 1 for tools and armour, 64 otherwise. */
    public int getMaxStackSize() {
        return 64;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public static class Properties {
    }
}
