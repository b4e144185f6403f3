// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.inventory;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A menu: its slots and the carried stack, with the shift-click move between slot ranges. */
public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final MenuType<?> menuType;
	public final int f_38840_;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public Slot getSlot(int index) {
		return m_38853_(index);
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	/** The client's copy of this server menu (set by the host when the screen opens); m_38946_ sends the stacks to it. */
	private AbstractContainerMenu remote;

	public void setRemote(AbstractContainerMenu remote) {
		this.remote = remote;
		m_38946_();
	}

	public void m_38946_() {
		if (remote != null)
			for (int i = 0; i < Math.min(f_38839_.size(), remote.f_38839_.size()); i++)
				if (!ItemStack.m_41728_strict(f_38839_.get(i).m_7993_(), remote.f_38839_.get(i).m_7993_()))
					remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
	}

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, net.minecraft.world.level.block.Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
	}

	public void broadcastChanges() {
		m_38946_();
	}

	public void m_6199_(Container container) {
	}

	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	/**
	 * Moves the stack into the slots from start to end (backwards where reverse is set): first onto
	 * stacks of the same item, then into empty slots. True where anything moved.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41753_()) {
			for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				ItemStack here = slot.m_7993_();
				if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
					int max = Math.min(slot.m_5866_(here), stack.m_41741_());
					int total = here.m_41613_() + stack.m_41613_();
					if (total <= max) {
						stack.m_41764_(0);
						here.m_41764_(total);
						slot.m_6654_();
						moved = true;
					} else if (here.m_41613_() < max) {
						stack.m_41774_(max - here.m_41613_());
						here.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		if (!stack.m_41619_()) {
			for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
					int max = slot.m_5866_(stack);
					slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
					slot.m_6654_();
					moved = true;
					break;
				}
			}
		}
		return moved;
	}

	/** A click on a slot: a shift-click moves the stack by m_7648_; a plain one swaps with the carried stack. */
	public void m_150399_(int slotId, int button, ClickType type, Player player) {
		if (slotId < 0 || slotId >= f_38839_.size())
			return;
		Slot slot = f_38839_.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.m_41728_(slot.m_7993_(), moved))
				moved = m_7648_(player, slotId);
		} else if (type == ClickType.PICKUP) {
			ItemStack here = slot.m_7993_();
			if (carried.m_41619_()) {
				if (slot.m_8010_(player)) {
					carried = here;
					slot.m_5852_(ItemStack.f_41583_);
					slot.m_142406_(player, carried);
				}
			} else if (slot.m_5857_(carried)) {
				if (here.m_41619_()) {
					carried = slot.m_150659_(carried);
				} else if (ItemStack.m_150942_(here, carried)) {
					carried = slot.m_150659_(carried);
				} else {
					slot.m_5852_(carried);
					carried = here;
				}
			}
		}
	}

	public List<ItemStack> m_38927_() {
		List<ItemStack> items = new ArrayList<>();
		for (Slot slot : f_38839_)
			items.add(slot.m_7993_());
		return items;
	}

	public void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8016_(i);
			if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
				player.m_36176_(stack, false);
		}
	}
}
