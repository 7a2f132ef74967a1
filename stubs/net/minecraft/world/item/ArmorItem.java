// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public ArmorMaterial getMaterial() { return material; }

    public Type getType() { return type; }

    public int getDefense() { return material.m_7366_(type); }

    public float getToughness() { return material.m_6651_(); }

    public float getKnockbackResistance() { return material.m_6649_(); }

    public int getMaxDamage() { return material.m_266425_(type); }

    @Override
    public int getMaxStackSize() { return 1; }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
