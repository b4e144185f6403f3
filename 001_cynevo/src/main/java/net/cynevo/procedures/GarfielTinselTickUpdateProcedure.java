/*
 * Runs the shared NPC update from NpcTickUpdateProcedure first, then regenerates health while the
 * entity is alive and standing on the ground.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GarfielTinselTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		NpcTickUpdateProcedure.execute(world, x, y, z, entity);
		if (!(!entity.m_6084_()) && entity.m_20096_()) {
			// Each call adds 0.75, so health 10 becomes 10.75, and the game caps the result at the
			// entity's maximum health.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.75));
		}
	}
}
