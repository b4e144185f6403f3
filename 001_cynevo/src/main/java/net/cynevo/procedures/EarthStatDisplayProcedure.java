/*
 * Builds the Earth stat label as the whole-number EarthSP followed by "/30" (12.0 gives 12/30), or
 * an empty string for a null entity.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EarthStatDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("###").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthSP) + "/30";
	}
}
