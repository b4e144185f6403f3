/*
 * Spends corruption as a resource. If the cost is no more than the current Corruption, it
 * subtracts the cost, syncs the player variables and returns true. Otherwise it changes nothing
 * and returns false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MiasmaCostCheckProcedure {
	public static boolean execute(Entity entity, double Cost) {
		if (entity == null)
			return false;
		double cost = 0;
		cost = Cost;
		// An equal cost is allowed, so a cost of 10 with Corruption 10 leaves 0.
		if (cost <= (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Corruption) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Corruption - cost;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Corruption = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return true;
		}
		return false;
	}
}
