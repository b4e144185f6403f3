/*
 * Reports whether the player's CurrentOd is at least 20% of MaxOd; null entities give false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdBarPhase2DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, fresh default PlayerVariables are used. For example, 15 / 100 =
		// 0.15 fails the test, while 25 / 100 passes.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).CurrentOd
				/ entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).MaxOd) >= 0.2) {
			return true;
		}
		return false;
	}
}
