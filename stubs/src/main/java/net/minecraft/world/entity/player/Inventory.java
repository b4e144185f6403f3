// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.player;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's items: 36 in the main part (0 to 8 the hotbar), 4 worn, 1 in the off hand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/**
	 * This does nothing here; the game counts each change in a field.
	 */
	public void m_6596_() {
	}

	public void setChanged() {
		m_6596_();
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_6643_() {
		return 41;
	}

	public boolean m_7983_() {
		for (NonNullList<ItemStack> list : compartments)
			for (ItemStack stack : list)
				if (!stack.m_41619_())
					return false;
		return true;
	}

	private NonNullList<ItemStack> listOf(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return slot;
			slot -= list.size();
		}
		return -1;
	}

	public ItemStack m_8020_(int slot) {
		NonNullList<ItemStack> list = listOf(slot);
		return list == null ? ItemStack.f_41583_ : list.get(indexIn(slot));
	}

	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = listOf(slot);
		if (list != null)
			list.set(indexIn(slot), stack);
	}

	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	public ItemStack m_8016_(int slot) {
		ItemStack stack = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return stack;
	}

	public int m_36030_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size(); i++)
			if (!f_35974_.get(i).m_41619_() && ItemStack.m_150942_(stack, f_35974_.get(i)))
				return i;
		return -1;
	}

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/** Puts the stack into stacks of the same item first, then into empty slots; false where some is left. */
	public boolean m_36054_(ItemStack stack) {
		// Unlike this, the game tries the selected slot and the off hand first, returns true once
		// any part fits, and in creative mode discards what will not fit.
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36062_();
			if (free < 0)
				return false;
			int moved = Math.min(stack.m_41613_(), stack.m_41741_());
			f_35974_.set(free, stack.m_255036_(moved));
			stack.m_41774_(moved);
		}
		return true;
	}

	public boolean add(ItemStack stack) {
		return m_36054_(stack);
	}

	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	public boolean m_36063_(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (ItemStack here : list)
				if (!here.m_41619_() && ItemStack.m_150942_(here, stack))
					return true;
		return false;
	}

	public void m_36057_(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.f_41583_);
					return;
				}
	}

	/** Takes out up to max items that match (all of them where max is -1), and says how many matched. */
	public int m_36022_(Predicate<ItemStack> match, int max, Container craftSlots) {
		// craftSlots is never read; the game also counts and takes from it and from the stack
		// carried in the open menu.
		int count = 0;
		boolean countOnly = max == 0;
		for (int slot = 0; slot < m_6643_(); slot++) {
			ItemStack stack = m_8020_(slot);
			if (stack.m_41619_() || !match.test(stack))
				continue;
			int take = max < 0 ? stack.m_41613_() : Math.min(max - count, stack.m_41613_());
			count += countOnly ? stack.m_41613_() : take;
			if (!countOnly) {
				stack.m_41774_(take);
				if (stack.m_41619_())
					m_6836_(slot, ItemStack.f_41583_);
				if (max > 0 && count >= max)
					return count;
			}
		}
		return count;
	}

	/** Each stack's inventory tick; the selected hotbar slot is told it is held. */
	public void m_36068_() {
		// The game passes "index equals selected slot" for every compartment, so worn and off-hand
		// stacks can be told they are held too.
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (!stack.m_41619_())
					stack.m_41666_(f_35978_.m_9236_(), f_35978_, i, list == f_35974_ && i == f_35977_);
			}
	}

	public void m_6211_() {
		for (NonNullList<ItemStack> list : compartments)
			list.clear();
	}

	public void m_36071_() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_()) {
					f_35978_.m_36176_(list.get(i), true);
					list.set(i, ItemStack.f_41583_);
				}
	}

	public ListTag m_36026_(ListTag out) {
		for (int slot = 0; slot < m_6643_(); slot++) {
			ItemStack stack = m_8020_(slot);
			if (!stack.m_41619_()) {
				CompoundTag tag = new CompoundTag();
				int saved = slot < 36 ? slot : slot < 40 ? 100 + slot - 36 : 150;
				tag.m_128344_("Slot", (byte) saved);
				stack.m_41739_(tag);
				out.add(tag);
			}
		}
		return out;
	}

	public void m_36035_(ListTag in) {
		m_6211_();
		for (int i = 0; i < in.size(); i++) {
			CompoundTag tag = in.m_128728_(i);
			int saved = tag.m_128445_("Slot") & 255;
			ItemStack stack = ItemStack.m_41712_(tag);
			if (saved < 36)
				f_35974_.set(saved, stack);
			else if (saved >= 100 && saved < 104)
				f_35975_.set(saved - 100, stack);
			else if (saved == 150)
				f_35976_.set(0, stack);
		}
	}
}
