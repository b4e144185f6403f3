/*
 * Places the default state of DONA_EARTH_BLOCK at the given position if the block there is one of
 * two specific vanilla blocks, then queues the same check for the block directly above.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModBlocks;

public class BaseDonaWallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50627_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50016_) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), ((Block) CynevoModBlocks.DONA_EARTH_BLOCK.get()).m_49966_(), 3);
		}
		// The queued work rechecks y + 1 only when it runs after the delay of 5, so it acts on the
		// block present then.
		CynevoMod.queueServerWork(5, () -> {
			if (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() == Blocks.f_50627_ || world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() == Blocks.f_50016_) {
				world.m_7731_(BlockPos.m_274561_(x, (y + 1), z), ((Block) CynevoModBlocks.DONA_EARTH_BLOCK.get()).m_49966_(), 3);
			}
		});
	}
}
