/*
 * Formats FulaExp as a whole number plus " exp"; if the entity lacks the player-variables
 * capability, a freshly built PlayerVariables supplies the value instead.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityDisplayFulaExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp) + " exp";
	}
}
