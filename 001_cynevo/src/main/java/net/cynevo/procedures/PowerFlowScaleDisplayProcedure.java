/*
 * Builds the text "Flow Strength: " followed by the flow level as a double, for example "Flow
 * Strength: 3.0". It returns an empty string for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PowerFlowScaleDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Flow Strength: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel);
	}
}
