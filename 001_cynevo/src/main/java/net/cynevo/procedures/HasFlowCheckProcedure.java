/*
 * Returns true only when FlowMethodLevel is exactly 1, so levels 2 and higher fail; a null entity
 * gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasFlowCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
			return true;
		}
		return false;
	}
}
