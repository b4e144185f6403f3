/*
 * Reports whether the player's CurrentOd is at least half of MaxOd; null entities give false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdBarPhase5DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, fresh default PlayerVariables are used. For example, 50 / 100 =
		// 0.5 passes, because the comparison is inclusive.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).CurrentOd
				/ entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).MaxOd) >= 0.5) {
			return true;
		}
		return false;
	}
}
