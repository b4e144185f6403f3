/*
 * Reports whether the entity's player variables have HasNextPhoenix set, and returns false for a
 * null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class NextPhoenixDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a new PlayerVariables is read, so its own HasNextPhoenix value
		// decides the result.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNextPhoenix) == true) {
			return true;
		}
		return false;
	}
}
