/*
 * Builds the "Od: current/max" label from CurrentOd and MaxOd, and returns an empty string for a
 * null entity.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdSoulMenuDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction digits and does not cap the integer width, so 7.6
		// shows as "8" and 150 stays "150".
		return ("Od: " + (new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentOd) + "/"
				+ new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxOd)));
	}
}
