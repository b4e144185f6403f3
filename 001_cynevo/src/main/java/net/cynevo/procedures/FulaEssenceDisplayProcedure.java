/*
 * Shows the player's WindEssence against a fixed target of 20, or an empty string for a null
 * entity.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FulaEssenceDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Essence to unlock: "
				+ new DecimalFormat("##.##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindEssence)
				+ "/20";
	}
}
