/*
 * Decides whether phase seven of the mana bar shows. It returns true only when the Mana to MaxMana
 * ratio is at least 0.583 and the background procedure agrees.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase7DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With MaxMana 0, the ratio is infinite for positive Mana and passes, or NaN for zero Mana
		// and fails.
		if ((double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ (double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) >= 0.583
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
