package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModBlocks;

public class HumaIceBlockBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// remove the ice block again after 160 ticks if it is still there
		CynevoMod.queueServerWork(160, () -> {
			// The block type is checked first, so a different block placed there in the meantime
			// is left standing.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == CynevoModBlocks.HUMA_ICE_BLOCK.get()) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		});
	}
}
