// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives null for an empty stack, where the game gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public int m_41741_() { return m_41619_() ? 64 : item.getMaxStackSize(); }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    public void m_41769_(int amount) { count += amount; }

    public void shrink(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        ItemStack taken = new ItemStack(m_41720_(), Math.min(amount, m_41613_()));
        shrink(taken.m_41613_());
        return taken;
    }

    public boolean m_150930_(Item item) { return m_41720_() == item; }
}
