/*
 * Returns true only when FlowMethodLevel is exactly 5, the level HeavenlyFlowIconClickProcedure
 * needs before raising it to 6.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasMasterFlowCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5) {
			return true;
		}
		return false;
	}
}
