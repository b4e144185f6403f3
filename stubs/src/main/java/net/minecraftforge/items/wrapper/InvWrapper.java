// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.items.wrapper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A container seen as an item handler. */
public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public Container getInv() {
		return inv;
	}

	@Override
	public int getSlots() {
		return inv.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.m_8020_(slot);
	}

	/**
	 * Forge's InvWrapper turns away a stack that the container's canPlaceItem rejects, and its
	 * isItemValid asks the same; this stub asks neither, so any stack that can stack goes in.
	 */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack here = inv.m_8020_(slot);
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!here.m_41619_() && !ItemStack.m_150942_(here, stack))
			return stack;
		int room = limit - here.m_41613_();
		if (room <= 0)
			return stack;
		int moved = Math.min(room, stack.m_41613_());
		if (!simulate) {
			if (here.m_41619_())
				inv.m_6836_(slot, stack.m_255036_(moved));
			else
				here.m_41769_(moved);
			inv.m_6596_();
		}
		return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = inv.m_8020_(slot);
		if (here.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		if (simulate)
			return here.m_255036_(Math.min(amount, here.m_41613_()));
		ItemStack taken = inv.m_7407_(slot, Math.min(amount, here.m_41613_()));
		inv.m_6596_();
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.m_6836_(slot, stack);
	}
}
