/*
 * Returns true only when Race equals 2 and the OdShield to MaxOdShield ratio reaches 0.75, the
 * third of the four heart thresholds; a null entity yields false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdShieldHeart3DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each of the three lookups falls back to a fresh default PlayerVariables when the
		// capability is missing.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 2
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OdShield
						/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOdShield >= 0.75))) {
			return true;
		}
		return false;
	}
}
