/*
 * Feeds the harmonizer one stone per call. It reads slot 1 through the item-handler capability,
 * and when that slot holds a magic stone and the stored mana allows it, removes one item and
 * raises the block entity's persistent mana.
 */
package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.cynevo.init.CynevoModItems;

public class ManaHarmonizerMagicStoneInputProcedure {
	/**
	 * Takes one magic stone from slot 1 and stores its 10 mana in the harmonizer's "mana" value,
	 * while there is room below the cap of 100.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		AtomicReference<ItemStack> _stone = new AtomicReference<>(ItemStack.f_41583_);
		_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _stone.set(capability.getStackInSlot(1).m_41777_()));
		// The limit of 90 keeps mana within 100: 90 rises to 100, while at 95 nothing changes and
		// the stone stays in the slot.
		if (_stone.get().m_41720_() == CynevoModItems.MAGIC_STONE.get() && _blockEntity.getPersistentData().m_128459_("mana") <= 90) {
			_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> capability.extractItem(1, 1, false));
			_blockEntity.getPersistentData().m_128347_("mana", _blockEntity.getPersistentData().m_128459_("mana") + 10);
			// m_7260_ runs only after a stone was consumed, so a call that changes nothing makes
			// no update here.
			if (world instanceof Level _level) {
				BlockState _bs = world.m_8055_(_bp);
				_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
