/*
 * Summons a RAM entity from CynevoModEntities one block along +x from the given position, using
 * MOB_SUMMONED as the spawn reason. Nothing happens unless the world is a ServerLevel.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;

public class RemOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			CynevoModEntities.RAM.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z), MobSpawnType.MOB_SUMMONED);
		}
	}
}
