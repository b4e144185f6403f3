/*
 * Builds the "Swordsmanship: current/required" text from the player's stored variables, choosing
 * the requirement by FlowMethodLevel. A null entity gives an empty string, and a missing
 * capability falls back to a fresh PlayerVariables with its defaults.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FlowUpgradeSwordPowerReqDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double SwordPowerReq = 0;
		SwordPowerReq = 0;
		// Levels 0 to 4 map to 0, 500, 1000, 2000 and 4000. Any other value, such as 7 or 2.5,
		// keeps the requirement at 0.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0) {
			SwordPowerReq = 0;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
			SwordPowerReq = 500;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2) {
			SwordPowerReq = 1000;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3) {
			SwordPowerReq = 2000;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4) {
			SwordPowerReq = 4000;
		}
		// Levels 5 and 6 return an empty string, so no progress text is shown for them.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5) {
			return "";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 6) {
			return "";
		}
		// The requirement is a double, so it prints with a decimal: level 2 gives ".../1000.0".
		return "Swordsmanship: "
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower
				+ "/" + SwordPowerReq;
	}
}
