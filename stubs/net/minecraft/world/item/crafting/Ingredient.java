// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;

import java.util.List;

public record Ingredient(List<Item> items) {
    public static Ingredient m_43929_(Item... items) { return new Ingredient(List.of(items)); }
}
