/*
 * Gives the label for the second Lust ability: "Dragon Transform" when LustFactor is
 * "Transconfiguration", "None" for any other factor, and an empty string for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustAbility2DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			return "Dragon Transform";
		}
		return "None";
	}
}
