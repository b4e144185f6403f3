/*
 * Hurt handler that splits the white whale once. The DATA_IsDamaged entity data flag records the
 * split, so later hits never spawn more clones.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.entity.HakugeiEntity;
import net.cynevo.init.CynevoModEntities;

public class HakugeiEntityIsHurtProcedure {
	/**
	 * The first time the white whale falls to half health it is marked damaged and splits off two
	 * clones around itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Health at or below half of maximum triggers the split: with 200 max, a hit leaving 100
		// qualifies and one leaving 101 does not.
		if (entity instanceof HakugeiEntity _hakugei && !_hakugei.m_20088_().m_135370_(HakugeiEntity.DATA_IsDamaged)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2) {
			// The flag is set before spawning and outside the server-level check, so it is marked
			// even where no clones are spawned.
			_hakugei.m_20088_().m_135381_(HakugeiEntity.DATA_IsDamaged, true);
			if (world instanceof ServerLevel _level) {
				// The two clones appear 6 blocks to either side along x.
				CynevoModEntities.HAKUGEI_CLONE.get().m_262496_(_level, BlockPos.m_274561_(x + 6, y, z), MobSpawnType.MOB_SUMMONED);
				CynevoModEntities.HAKUGEI_CLONE.get().m_262496_(_level, BlockPos.m_274561_(x - 6, y, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
