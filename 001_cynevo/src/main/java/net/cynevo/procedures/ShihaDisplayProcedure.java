/*
 * Returns the ShihaUnlock flag from the entity's player variables, falling back to a fresh default
 * variables object when the capability is missing; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ShihaDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
			return true;
		}
		return false;
	}
}
