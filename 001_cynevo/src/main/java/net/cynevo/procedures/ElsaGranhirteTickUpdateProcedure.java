/*
 * Counts calls in the entity's HealthTick value, and on every 20th call heals a living entity by
 * an amount that shrinks as its DeathCount grows.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ElsaGranhirteTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("HealthTick", (entity.getPersistentData().m_128459_("HealthTick") + 1));
		if (entity.getPersistentData().m_128459_("HealthTick") >= 20) {
			entity.getPersistentData().m_128347_("HealthTick", 0);
			// Heal is 15 × (1 − 0.25 × DeathCount): counts 0, 1, 2 and 3 give 15, 11.25, 7.5 and
			// 3.75 health, and at 4 or more no heal happens.
			if (entity.getPersistentData().m_128459_("DeathCount") < 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 15 * (1 - entity.getPersistentData().m_128459_("DeathCount") * 0.25)));
			}
		}
	}
}
