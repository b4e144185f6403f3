package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;

public class WilhelmTrainingProcedure {
	/**
	 * Closes Wilhelm's menu and spawns a training Wilhelm beside the player; defeating it gives 1
	 * swordsmanship.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CloseMenuProcedure.execute(entity);
		if (world instanceof ServerLevel _level)
			CynevoModEntities.WILHELM_TRAINING.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
	}
}
