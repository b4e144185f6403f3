/*
 * Returns true only while GoaUnlock is off, the inverse of GoaDisplayProcedure; a null entity
 * gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GoaDisplayFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock)) {
			return true;
		}
		return false;
	}
}
