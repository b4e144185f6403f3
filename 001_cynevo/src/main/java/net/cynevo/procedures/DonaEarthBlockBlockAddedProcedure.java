package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModBlocks;

public class DonaEarthBlockBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// remove the earth block again after 200 ticks if it is still there, as Huma ice does
		CynevoMod.queueServerWork(200, () -> {
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == CynevoModBlocks.DONA_EARTH_BLOCK.get()) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		});
	}
}
