package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class NPCStorageJobProcedure {
	/**
	 * The reverse of NPCTakeItemsJobProcedure: the NPC's slot 0 stack goes into a chest within a
	 * 16-block cube around it. Whatever the chest cannot take stays in slot 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double chestX = 0;
		double chestY = 0;
		double chestZ = 0;
		sx = -8;
		for (int index0 = 0; index0 < 16; index0++) {
			sy = -8;
			for (int index1 = 0; index1 < 16; index1++) {
				sz = -8;
				for (int index2 = 0; index2 < 16; index2++) {
					if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50087_) {
						chestX = x + sx;
						chestY = y + sy;
						chestZ = z + sz;
						found = true;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		BlockEntity _chest = world.m_7702_(BlockPos.m_274561_(chestX, chestY, chestZ));
		if (found && _chest != null) {
			AtomicReference<ItemStack> _left = new AtomicReference<>(ItemStack.f_41583_);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _left.set(capability.getStackInSlot(0).m_41777_()));
			// Each chest slot takes what it can, and the rest moves on to the next slot.
			_chest.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				for (int _slot = 0; _slot < capability.getSlots() && !_left.get().m_41619_(); _slot++)
					_left.set(capability.insertItem(_slot, _left.get(), false));
			});
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandler)
					_modHandler.setStackInSlot(0, _left.get());
			});
		}
	}
}
