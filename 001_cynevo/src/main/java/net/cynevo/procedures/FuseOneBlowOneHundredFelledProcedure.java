/*
 * Sets HasOneBlowOneHundredFelled for 15 FusionPoints when the flag is unset, at least 15 points
 * are held and FulaExp is 1500 or more. FulaExp is read but not consumed.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FuseOneBlowOneHundredFelledProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each condition is read through its own capability lookup. If any one fails, the call
		// returns silently with nothing changed.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled == false && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints >= 15 && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp >= 1500) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasOneBlowOneHundredFelled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The subtraction comes after the flag write and cannot go below 0 because of the
				// 15 minimum. For example, 40 points become 25.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints - 15;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FusionPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
