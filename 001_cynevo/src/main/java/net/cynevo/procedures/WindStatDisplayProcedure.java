/*
 * Formats WindSP without decimals and appends "/30", so 12.0 shows as "12/30"; a null entity gives
 * an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WindStatDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new java.text.DecimalFormat("###")
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindSP)
				+ "/30");
	}
}
