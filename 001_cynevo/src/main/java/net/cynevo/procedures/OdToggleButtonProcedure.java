/*
 * Flips OdUseToggle: a true value becomes false and anything else becomes true, and each write
 * calls syncPlayerVariables right after setting the flag.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdToggleButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a default PlayerVariables when the capability is absent, but both
		// writes go through ifPresent, so such an entity stores nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OdUseToggle == true) {
			{
				boolean _setval = (false);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OdUseToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = (true);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OdUseToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
