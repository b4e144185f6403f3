/*
 * Calls m_6469_ on the entity with an amount of 7 and a DamageSource built from the
 * DamageTypes.f_268669_ entry of the world's Registries.f_268580_ registry.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ElDonaSpikesPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		sourceentity
				.m_6469_(
						new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268669_)),
						7);
	}
}
