/*
 * Builds the fusion-point text for a flow upgrade, pairing the player's FusionPoints with the cost
 * for the current FlowMethodLevel; levels 0 to 5 cost 1, 2, 5, 10, 25 and 50.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FlowUpgradeFusionPointDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// FusionPointCost is a double, so it prints with a decimal part; level 2 ends the text
		// with "/5.0". A level with no case, such as 7, shows a cost of 0.0.
		double FusionPointCost = 0;
		FusionPointCost = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0) {
			FusionPointCost = 1;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
			FusionPointCost = 2;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2) {
			FusionPointCost = 5;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3) {
			FusionPointCost = 10;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4) {
			FusionPointCost = 25;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5) {
			FusionPointCost = 50;
		}
		// Level 6 yields an empty string instead of a count, as does a null entity.
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 6 ? "" : "Fusion Points: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints + "/" + FusionPointCost;
	}
}
