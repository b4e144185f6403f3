/*
 * Advances AbilityIncrease by one on each call, writing it through the capability and syncing it;
 * after 5 it wraps to 1, giving the cycle 1, 2, 3, 4, 5, 1.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityIncreaseToggleOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any value below 5, including 0 or negatives, is incremented; a value above 5 matches
		// neither branch and stays unchanged.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease < 5) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityIncrease = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 5) {
			{
				// Reached only for exactly 5, so the wrap to 1 happens on the call after the value
				// reaches 5, never in the same call.
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityIncrease = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
