// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Player extends Entity {
    public final Inventory inventory = new Inventory(this);
    public final List<Component> messages = new ArrayList<>();
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public AbstractContainerMenu containerMenu;
    public Screen screen;

    public Player(Level level) { super(level); }

    public ItemStack m_21205_() { return inventory.getItem(inventory.selected); }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> m_21205_();
            // Always empty here; the game returns the offhand item.
            case OFFHAND -> ItemStack.f_41583_;
            default -> inventory.armor[slot.ordinal() - EquipmentSlot.FEET.ordinal()];
        };
    }

    /**
     * Replaces any earlier effect and always returns true, where the game may keep a stronger one
     * or refuse.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public void m_213846_(Component message) { messages.add(message); }
}
