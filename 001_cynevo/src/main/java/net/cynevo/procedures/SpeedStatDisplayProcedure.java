/*
 * Builds the speed label by formatting SpeedSP with no decimals and appending "/60", so 37 gives
 * "37/60"; a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpeedStatDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("###")
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SpeedSP)
				+ "/60";
	}
}
