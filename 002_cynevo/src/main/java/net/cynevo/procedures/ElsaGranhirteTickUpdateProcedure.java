/*
 * Counts calls in the entity's persistent "HealthTick" and acts on every 20th. On that call it
 * heals a living entity by an amount that shrinks as "DeathCount" grows, then may call
 * NPCBlinkProcedure if the entity is a mob with a target.
 */
package net.cynevo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ElsaGranhirteTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("HealthTick", (entity.getPersistentData().m_128459_("HealthTick") + 1));
		// Resetting to 0 here makes the block fire on calls 20, 40, 60 and so on.
		if (entity.getPersistentData().m_128459_("HealthTick") >= 20) {
			entity.getPersistentData().m_128347_("HealthTick", 0);
			if (entity.getPersistentData().m_128459_("DeathCount") < 4) {
				// Heal is 15 × (1 − DeathCount × 0.25): 15 at 0, 11.25 at 1, 7.5 at 2 and 3.75 at
				// 3; the check above stops healing from 4 on.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 15 * (1 - entity.getPersistentData().m_128459_("DeathCount") * 0.25)));
			}
			// The roll runs from 1 to 100, and only results below 50 call the blink.
			if (null != (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) && Mth.m_216271_(RandomSource.m_216327_(), 1, 100) < 50) {
				NPCBlinkProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
