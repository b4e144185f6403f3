/*
 * Folds a tenth of the player's Corruption into MaxCorruption and then resets Corruption to 0,
 * once the witch scent test below passes.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class WitchScentEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities and ones without WITCH_SCENT give 0, so only an m_19557_() value of
		// exactly 1 passes.
		if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(CynevoModMobEffects.WITCH_SCENT.get()) ? _livEnt5.m_21124_(CynevoModMobEffects.WITCH_SCENT.get()).m_19557_() : 0) == 1) {
			{
				// Runs before Corruption is zeroed, since it needs the old value: Max 100 with
				// Corruption 50 becomes 105, then Corruption becomes 0.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Corruption * 0.1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxCorruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Corruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
