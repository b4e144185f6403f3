/*
 * Returns true only when FlowMethodActive is set, and false for a null entity. Without the
 * capability, a fresh PlayerVariables is read instead.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FlowIndicatorDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive == true) {
			return true;
		} else {
			return false;
		}
	}
}
