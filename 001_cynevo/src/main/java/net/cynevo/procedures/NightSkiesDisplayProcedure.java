/*
 * Reports whether the entity's player variables have HasNightSkies set, and returns false for a
 * null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class NightSkiesDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a new PlayerVariables is read, so its own HasNightSkies value
		// decides the result.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNightSkies) == true) {
			return true;
		}
		return false;
	}
}
