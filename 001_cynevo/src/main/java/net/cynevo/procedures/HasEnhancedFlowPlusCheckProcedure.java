/*
 * Returns true only when FlowMethodLevel is exactly 4, so levels 5 and higher fail; a null entity
 * gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasEnhancedFlowPlusCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4) {
			return true;
		}
		return false;
	}
}
