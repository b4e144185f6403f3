/*
 * Spawns 15 server-side particles 1 block above the entity and 2 blocks away horizontally along
 * its yaw angle; yaw 0 gives an x, z offset of (+2, 0) and yaw 90 gives (0, +2).
 */
package net.cynevo.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RotationalPositionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, (entity.m_20185_() + (2 * Math.cos(Math.toRadians(entity.m_146908_())))), (entity.m_20186_() + 1),
					(entity.m_20189_() + (2 * Math.sin(Math.toRadians(entity.m_146908_())))), 15, 1, 1, 1, 1);
	}
}
