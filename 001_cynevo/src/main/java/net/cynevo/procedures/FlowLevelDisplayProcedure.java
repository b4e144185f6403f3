/*
 * Turns FlowMethodLevel into a label. A level of 0 reads "Unlearned", 1 to 6 each map to a named
 * stage from "Flow" to "Heavenly Flow", and any other value gives "Error".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FlowLevelDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each branch fetches the capability again and compares the double exactly, so a
		// fractional level such as 2.5 matches no stage.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 0) {
			return "Flow Level: Unlearned";
		} else {
			// The tests cannot both hold for one value, so their order does not change the result.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 1) {
				return "Flow Level: Flow";
			} else {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 2) {
					return "Flow Level: Flow+";
				} else {
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 3) {
						return "Flow Level: Enhanced Flow";
					} else {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 4) {
							return "Flow Level: Enhanced Flow+";
						} else {
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 5) {
								return "Flow Level: Master Flow";
							} else {
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel == 6) {
									return "Flow Level: Heavenly Flow";
								} else {
									// Levels outside 0 to 6, such as 7 or -1, end here, as does
									// any fractional level.
									return "Error";
								}
							}
						}
					}
				}
			}
		}
	}
}
