/*
 * Sets HumaUnlock for 5 FusionPoints. It must still be unset, at least 5 points must be held, and
 * GoaUnlock and ShihaUnlock must both be set.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FuseHumaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Requiring HumaUnlock to be false stops a second call from charging again once the unlock
		// is owned.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock == false && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 5 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The subtraction happens after the unlock write, so 12 points become 7. Each
				// write is followed by syncPlayerVariables.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
