/*
 * Builds the label "Water Affinity: current/max", where current is WaterAffinityPoints plus
 * SorceryModifier and max is 10 plus SorceryModifier. Points 3 with modifier 2 give "Water
 * Affinity: 5/12", and a null entity gives "".
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WaterAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat("##") rounds half-even to a whole number, so 2.5 shows as 2.
		return ("Water Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier) + "/"
				+ new DecimalFormat("##").format(10 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier));
	}
}
