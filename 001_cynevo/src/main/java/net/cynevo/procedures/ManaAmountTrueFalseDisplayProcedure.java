/*
 * Turns the player's hudManaAmountDisplay flag into the text "True" or "False"; a null entity
 * gives an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaAmountTrueFalseDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String output = "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hudManaAmountDisplay) {
			output = "True";
		}
		// The two checks are exact opposites, so for a non-null entity exactly one assignment runs
		// and the empty start value is never returned.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hudManaAmountDisplay) {
			output = "False";
		}
		return output;
	}
}
