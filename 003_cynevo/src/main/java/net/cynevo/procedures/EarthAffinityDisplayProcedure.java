/*
 * Builds an affinity-over-cap label, adding SorceryModifier to both EarthAffinityPoints and the
 * base cap of 10; points 5 with modifier 2 give 'Earth Affinity: 7/12'. DecimalFormat("##") prints
 * no fraction and rounds half-even, and a null entity yields an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EarthAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Earth Affinity: " + new DecimalFormat("##")
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthAffinityPoints
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier)
				+ "/" + new DecimalFormat("##").format(10
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier);
	}
}
