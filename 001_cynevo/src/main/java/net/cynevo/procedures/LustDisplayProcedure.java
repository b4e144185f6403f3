package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Returns the entity's hasLust flag, so it tells whether the Lust authority is held. A null entity
 * gives false, and a missing capability reads a default PlayerVariables.
 */
public class LustDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hasLust) {
			return true;
		}
		return false;
	}
}
