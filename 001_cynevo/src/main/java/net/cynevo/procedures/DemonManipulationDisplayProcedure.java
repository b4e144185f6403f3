/*
 * Returns true only when the entity's hasDemonManipulation flag is set, and false for a null
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DemonManipulationDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).hasDemonManipulation) == true) {
			return true;
		}
		return false;
	}
}
