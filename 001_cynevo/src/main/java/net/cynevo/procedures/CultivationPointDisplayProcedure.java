/*
 * Builds the "Points:" label from unspent cultivation points, or an empty string for a null
 * entity.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CultivationPointDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern "##" keeps no fraction digits and rounds half-even. Total 10 minus spent 3.5
		// gives 6.5, which yields "Points:6" with no space after the colon.
		return (("Points:" + (new DecimalFormat("##"))
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).TotalCultivationPoints)
						- entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables()).SpentCultivationPoints)));
	}
}
