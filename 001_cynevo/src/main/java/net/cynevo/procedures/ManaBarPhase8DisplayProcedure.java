/*
 * Decides whether phase eight of the mana bar shows. It returns true only when the Mana to MaxMana
 * ratio is at least 0.666 and the background procedure agrees.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase8DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Mana 66 of 100 gives 0.66, just below 0.666, so the result is false.
		if ((double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ (double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) >= 0.666
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
