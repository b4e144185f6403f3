/*
 * Builds the harmonizer's mana label: stored mana with no fractional digits over a fixed 100, so
 * 45.0 shows as 45/100, or an empty string when no block entity exists.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ManaHarmonizerManaDisplayProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _blockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_blockEntity == null)
			return "";
		return new DecimalFormat("##").format(_blockEntity.getPersistentData().m_128459_("mana")) + "/100";
	}
}
