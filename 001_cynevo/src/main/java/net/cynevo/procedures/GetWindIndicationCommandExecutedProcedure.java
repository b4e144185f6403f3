/*
 * Inverts HasWindIndication on the entity passed in, not on a command argument, and calls
 * syncPlayerVariables; a null entity is ignored.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GetWindIndicationCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Toggles the flag, like HealingSpiritsCommandExecutedProcedure.
			boolean _setval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWindIndication;
			// Without the capability nothing is written or synced, so the negation above only read
			// the default PlayerVariables value.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasWindIndication = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
