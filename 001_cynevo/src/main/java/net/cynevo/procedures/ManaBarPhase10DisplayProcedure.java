/*
 * Returns true when Mana divided by MaxMana is at least 0.83 and ManaBarBackgroundDisplayProcedure
 * reports hudManaDisplay on; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase10DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The && short-circuits, so the background flag is read only after the ratio passes; a
		// ratio of 0.85 passes here but not Phase11's 0.9.
		if ((((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana)) >= 0.83
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
