/*
 * Runs one of six attack procedures, chosen by the entity's SpellSelect number and gated by that
 * spell's unlock flag, unless the AMNESIA check blocks the entity. SpellSelect values 1 through 6
 * map in turn to Fula, Dona, Shiha, Goa, Shamak and Jiwald, and at most one attack runs per call.
 * The capability is looked up again for every comparison, and each lookup falls back to a default
 * PlayerVariables if the capability is missing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SpellcastOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A LivingEntity for which m_21023_ returns true for the AMNESIA effect casts nothing,
		// while an entity that is not a LivingEntity always passes this check.
		if (!((entity instanceof LivingEntity _entGetArmor
				&& _entGetArmor.m_21023_(CynevoModMobEffects.AMNESIA.get())) == true)) {
			// A matching SpellSelect whose unlock flag is false does not fall through to another
			// spell: for example, SpellSelect 1 with FulaUnlock false fails every later test,
			// because each of those tests needs a different number.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 1 && (entity
							.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).FulaUnlock == true) {
				FulaAttackProcedure.execute(world, x, y, z, entity);
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 2 && (entity
								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock == true) {
					DonaAttackProcedure.execute(world, x, y, z, entity);
				} else {
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 3 && (entity
									.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock == true) {
						// The Shiha and Jiwald attacks receive only the world and the entity, not
						// the x, y, z position.
						ShihaAttackProcedure.execute(world, entity);
					} else {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 4
								&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock == true) {
							GoaAttackProcedure.execute(world, x, y, z, entity);
						} else {
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 5
									&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).ShamakUnlock == true) {
								ShamakAttackProcedure.execute(world, x, y, z, entity);
							} else {
								// A SpellSelect outside 1 to 6, such as 0, reaches no branch, so
								// the key release does nothing.
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 6
										&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).JiwaldUnlock == true) {
									JiwaldAttackProcedure.execute(world, entity);
								}
							}
						}
					}
				}
			}
		}
	}
}
