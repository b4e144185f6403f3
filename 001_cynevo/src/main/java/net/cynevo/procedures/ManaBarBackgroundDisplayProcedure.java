/*
 * Returns the player's hudManaDisplay flag, false for a null entity; every ManaBarPhase procedure
 * needs this to be true before returning true.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarBackgroundDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hudManaDisplay) {
			return true;
		}
		return false;
	}
}
