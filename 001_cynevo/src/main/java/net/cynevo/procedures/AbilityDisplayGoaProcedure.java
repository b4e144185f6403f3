/*
 * Gives GoaExp as rounded whole-number text followed by " exp", returning an empty string instead
 * when no entity is passed.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityDisplayGoaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp) + " exp";
	}
}
