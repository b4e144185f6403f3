/*
 * Builds the Fire stat label from FireSP, formatted by DecimalFormat "###" with no decimals, so
 * 12.0 gives "12/30". A null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FireStatDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("###")
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FireSP)
				+ "/30";
	}
}
