/*
 * Inverts the hudBackgroundDisplay capability flag and syncs it. When the capability is absent,
 * the new value is computed from a default PlayerVariables, but nothing is written.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ToggleHudBackgroundProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hudBackgroundDisplay;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hudBackgroundDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
