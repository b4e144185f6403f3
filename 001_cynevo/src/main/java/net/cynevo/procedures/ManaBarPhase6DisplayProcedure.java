/*
 * Decides whether phase six of the mana bar shows. It returns true only when the Mana to MaxMana
 * ratio is at least 0.5 and the background procedure agrees.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase6DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The background check runs only after the ratio passes, because && stops at the first
		// false.
		if ((double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ (double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) >= 0.5
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
