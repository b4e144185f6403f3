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

public class ManaHarmonizerInputsProcedure {
	/**
	 * While harmonizing, counts "progress" once per update (every 10 ticks). At 10 it turns one raw
	 * meteorite from slot 0 and 10 stored mana into one meteor steel in slot 2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null)
			return;
		AtomicReference<ItemStack> _result = new AtomicReference<>(ItemStack.f_41583_);
		_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _result.set(capability.getStackInSlot(2).m_41777_()));
		// The result slot must be empty or hold meteor steel with room for one more.
		if (ManaHarmonizerHarmonizingDisplayProcedure.execute(world, x, y, z)
				&& (_result.get().m_41619_() || _result.get().m_41720_() == CynevoModItems.METEOR_STEEL.get() && _result.get().m_41613_() < _result.get().m_41741_())) {
			_blockEntity.getPersistentData().m_128347_("progress", _blockEntity.getPersistentData().m_128459_("progress") + 1);
			if (_blockEntity.getPersistentData().m_128459_("progress") >= 10) {
				_blockEntity.getPersistentData().m_128347_("progress", 0);
				_blockEntity.getPersistentData().m_128347_("mana", _blockEntity.getPersistentData().m_128459_("mana") - 10);
				_blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					capability.extractItem(0, 1, false);
					capability.insertItem(2, new ItemStack(CynevoModItems.METEOR_STEEL.get()), false);
				});
			}
		} else {
			_blockEntity.getPersistentData().m_128347_("progress", 0);
		}
		if (world instanceof Level _level) {
			BlockState _bs = world.m_8055_(_bp);
			_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
