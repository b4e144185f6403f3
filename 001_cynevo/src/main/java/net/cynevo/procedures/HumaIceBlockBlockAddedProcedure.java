/*
 * Queues work through queueServerWork with 300; when it runs, the block is removed only if that
 * position still holds HUMA_ICE_BLOCK, so a replaced block stays.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModBlocks;

public class HumaIceBlockBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		CynevoMod.queueServerWork(300, () -> {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == CynevoModBlocks.HUMA_ICE_BLOCK.get()) {
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		});
	}
}
