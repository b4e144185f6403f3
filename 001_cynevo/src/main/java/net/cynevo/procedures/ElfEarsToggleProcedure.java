/*
 * Flips the entity's ElfEarsEnabled flag and syncs it. The current value is read with a fresh
 * PlayerVariables as fallback, so with no capability the flipped value is computed but never
 * written.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ElfEarsToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean toggled = !((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ElfEarsEnabled);
		{
			final boolean _setval = toggled;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElfEarsEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
