/*
 * Flips the player's hudManaAmountDisplay flag in the mod's player-variable capability and syncs
 * the new value, so true becomes false and false becomes true; a null entity does nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ToggleManaBarAmountProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean boolval = false;
		// When the capability is absent, the read falls back to a default PlayerVariables, but the
		// ifPresent write below then finds nothing, so no change is stored.
		boolval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hudManaAmountDisplay;
		{
			boolean _setval = boolval;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hudManaAmountDisplay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
