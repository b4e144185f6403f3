/*
 * Builds a label showing SelfDistortionTime followed by " seconds".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SelfDistortionTimeDisplayProcedure {
	/**
	 * A null entity yields an empty string. The number is concatenated as stored, so a double
	 * prints with its decimal part, e.g. "5.0 seconds".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Self Distortion Max Time: "
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTime + " seconds";
	}
}
