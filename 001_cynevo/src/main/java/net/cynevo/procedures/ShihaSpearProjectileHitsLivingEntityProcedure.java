/*
 * Damages the hit entity with the cynevo:magic_water_damage type and credits the damage to the
 * shooter. It returns without doing anything if either entity is null.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ShihaSpearProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The amount is (6 + ShihaExp / 450) * (1 + WaterAffinityPoints * 0.05), with both values
		// read from the shooter. For example, ShihaExp 900 and 4 affinity points give 8 * 1.2 =
		// 9.6.
		entity.m_6469_(new DamageSource(
				world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_water_damage"))), sourceentity),
				(float) ((6
						+ (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).ShihaExp / 450)
						* (1 + ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables()))).WaterAffinityPoints * 0.05)));
	}
}
