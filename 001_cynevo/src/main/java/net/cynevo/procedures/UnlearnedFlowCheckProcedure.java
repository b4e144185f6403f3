/*
 * Answers true only when the player's FlowMethodLevel is exactly 0, read through a default
 * PlayerVariables when the capability is absent; any other level, or a null entity, gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class UnlearnedFlowCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0) {
			return true;
		} else {
			return false;
		}
	}
}
