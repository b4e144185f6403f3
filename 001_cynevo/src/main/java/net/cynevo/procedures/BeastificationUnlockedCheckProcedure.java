/*
 * Returns true only when the HasBeastification flag is set; a null entity gives false, and without
 * the capability a fresh PlayerVariables is read.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BeastificationUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).HasBeastification) {
			return true;
		}
		return false;
	}
}
