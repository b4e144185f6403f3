/*
 * Returns the ShamakUnlock flag from the entity's player variables, read from a fresh default
 * variables object when the capability is absent; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ShamakDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).ShamakUnlock) {
			return true;
		}
		return false;
	}
}
