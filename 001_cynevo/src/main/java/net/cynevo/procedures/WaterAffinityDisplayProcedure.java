/*
 * Formats water affinity points as "Water Affinity: N/10", where DecimalFormat("##") rounds to a
 * whole number, so 7.6 shows 8. A null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WaterAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Water Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints) + "/10");
	}
}
