/*
 * Inverts the player's hudManaDisplay flag in the player-variable capability and syncs it, for
 * example true becomes false; a null entity returns at once.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ToggleManaBarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean boolval = false;
		boolval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hudManaDisplay;
		{
			boolean _setval = boolval;
			// The write and the sync happen only when the capability is present; otherwise the
			// inverted value is dropped.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hudManaDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
