/*
 * Builds an "Essence to unlock: X/20" label from WaterEssence, formatted with at most two decimals
 * and no trailing zeros, so 7.5 shows as "7.5/20"; a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ShihaEssenceDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Essence to unlock: "
				+ new java.text.DecimalFormat("##.##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).WaterEssence)
				+ "/" + "20");
	}
}
