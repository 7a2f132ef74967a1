// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * Drops containerId, which the game keeps as the menu's id.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() { return menuType; }

    protected static void m_38886_(ContainerData data, int count) {
        if (data.m_6499_() < count) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count);
    }

    protected void m_38884_(ContainerData data) { dataSlots.add(data); }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockState state = access.level().getBlockState(access.pos());
        BlockPos pos = access.pos();
        return state != null && state.getBlock() == block
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    /** Moves what it can of stack into slots start to end - 1: first onto like stacks, then into empty slots; reverse walks from the end. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (boolean intoEmpty : new boolean[]{false, true}) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                int room = Math.min(slot.getMaxStackSize(), stack.m_41741_()) - there.m_41613_();
                if (room <= 0) continue;
                // Matches by item alone, where the game also requires equal tags.
                if (!intoEmpty && there.m_150930_(stack.m_41720_())) {
                    int amount = Math.min(room, stack.m_41613_());
                    there.m_41769_(amount);
                    stack.shrink(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (intoEmpty && there.m_41619_() && slot.mayPlace(stack)) {
                    slot.m_5852_(stack.split(room));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}
