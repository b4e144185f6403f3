/*
 * Inverse of the unlock check: returns true only when a non-null entity's variables have
 * ShihaUnlock false, so a null entity still gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ShihaDisplayFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
			return true;
		}
		return false;
	}
}
