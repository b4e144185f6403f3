/*
 * Formats EnduranceSP as a whole number out of 80, so 42.0 gives "42/80". A null entity yields an
 * empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EnduranceStatDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("###").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EnduranceSP) + "/80";
	}
}
