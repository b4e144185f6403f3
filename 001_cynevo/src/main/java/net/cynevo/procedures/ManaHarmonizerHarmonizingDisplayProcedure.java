/*
 * Answers whether the harmonizer block at x, y, z has both input and mana for work.
 * ManaHarmonizerInputsProcedure uses it as the gate for counting progress.
 */
package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.cynevo.init.CynevoModItems;

public class ManaHarmonizerHarmonizingDisplayProcedure {
	/**
	 * True while the harmonizer can work: a raw meteorite in slot 0 and at least 10 stored mana.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_blockEntity == null)
			return false;
		AtomicReference<ItemStack> _input = new AtomicReference<>(ItemStack.f_41583_);
		// Without an item handler the reference keeps the empty stack, so the item test below
		// fails and the result is false.
		_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _input.set(capability.getStackInSlot(0).m_41777_()));
		return _input.get().m_41720_() == CynevoModItems.RAW_METEORITE.get() && _blockEntity.getPersistentData().m_128459_("mana") >= 10;
	}
}
