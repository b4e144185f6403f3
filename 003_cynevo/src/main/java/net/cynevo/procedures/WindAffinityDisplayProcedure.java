/*
 * Builds the label "Wind Affinity: current/max", where current is WindAffinityPoints plus
 * SorceryModifier and max is 10 plus SorceryModifier. Points 4 with modifier 1 give "Wind
 * Affinity: 5/11", and a null entity gives "".
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WindAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat("##") rounds half-even to a whole number, so 3.5 shows as 4.
		return ("Wind Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindAffinityPoints
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier) + "/"
				+ new DecimalFormat("##").format(10 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier));
	}
}
