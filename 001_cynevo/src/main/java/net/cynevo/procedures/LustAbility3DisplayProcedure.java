/*
 * Gives the label for the third Lust ability: "Entomosis" only when LustFactor is
 * "Transconfiguration", otherwise "None"; a null entity gets an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustAbility3DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			return "Entomosis";
		}
		return "None";
	}
}
