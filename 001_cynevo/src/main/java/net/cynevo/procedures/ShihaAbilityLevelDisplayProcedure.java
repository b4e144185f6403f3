/*
 * Builds a "Lvl: " label from the entity's ShihaLevel, formatted with pattern "##" so it shows as
 * a whole number with no decimals; a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ShihaAbilityLevelDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Lvl: "
				+ new java.text.DecimalFormat("##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel));
	}
}
