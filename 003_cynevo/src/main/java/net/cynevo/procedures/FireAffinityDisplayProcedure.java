/*
 * Builds an affinity-over-cap label the same way, using FireAffinityPoints: points 3 with modifier
 * 0 give 'Fire Affinity: 3/10'. DecimalFormat("##") drops any fraction by half-even rounding, and
 * a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FireAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Fire Affinity: " + new DecimalFormat("##")
				.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier)
				+ "/" + new DecimalFormat("##").format(10
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier);
	}
}
