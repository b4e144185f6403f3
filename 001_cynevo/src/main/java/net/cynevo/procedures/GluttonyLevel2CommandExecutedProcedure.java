/*
 * Writes 2 into GluttonyLevel on the given entity's player-variables capability and syncs it,
 * whatever the old value was.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonyLevel2CommandExecutedProcedure {
	/**
	 * Sets GluttonyLevel straight to 2, as SlothLevel2CommandExecutedProcedure does for Sloth.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 2;
			// Nothing changes for an entity that lacks the capability, or for a null one.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GluttonyLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
