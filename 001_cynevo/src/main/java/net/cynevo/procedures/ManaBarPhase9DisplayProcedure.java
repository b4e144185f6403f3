/*
 * Decides whether phase nine of the mana bar shows. It returns true only when the Mana to MaxMana
 * ratio is at least 0.749 and the background procedure agrees.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase9DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability falls back to a fresh PlayerVariables for both reads.
		if ((double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ (double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) >= 0.749
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
