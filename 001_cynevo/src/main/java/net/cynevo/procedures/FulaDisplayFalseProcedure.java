/*
 * True only when the player has not unlocked Fula; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FulaDisplayFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For any non-null entity this is the exact opposite of FulaDisplayProcedure's result.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaUnlock) {
			return true;
		}
		return false;
	}
}
