/*
 * Returns true only when Race equals 2 and OdShield divided by MaxOdShield is at least 0.25, the
 * lowest of the four heart thresholds (0.25, 0.5, 0.75, 0.95) used by the sibling display checks.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdShieldHeart1DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each of the three lookups falls back to a fresh default PlayerVariables when the
		// capability is missing.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Race == 2
				&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OdShield
						/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOdShield >= 0.25))) {
			return true;
		}
		return false;
	}
}
