/*
 * Turns the entity's DonaExp into display text, rounded to a whole number with " exp" appended,
 * e.g. 41.6 becomes "42 exp"; a null entity yields an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityDisplayDonaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp) + " exp";
	}
}
