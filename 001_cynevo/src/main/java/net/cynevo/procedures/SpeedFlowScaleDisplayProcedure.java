/*
 * Builds a label from FlowSpeedLevel. Because the level is a double it prints with a decimal, so
 * level 3 gives "Flow Strength: 3.0".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpeedFlowScaleDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Flow Strength: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel;
	}
}
