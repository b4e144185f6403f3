/*
 * Buys HasHealingMagic for 20 FusionPoints. The flag must not be owned yet, at least 20 points are
 * needed, and both ShihaUnlock and HasWater must be set.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FuseHealingMagicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the checks read fresh PlayerVariables, and the ifPresent writes
		// below are skipped, so such an entity gains nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic == false && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 20 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWater) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasHealingMagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points are reduced only after the flag is set. Exactly 20 points leave 0, and
				// HasWater and ShihaUnlock are left as they are.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 20;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
