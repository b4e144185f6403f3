/*
 * Builds a Yang affinity label as current over maximum: Yang points plus the sorcery modifier,
 * over 10 plus that same modifier.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class YangAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no decimals, so any fraction is rounded away, and a missing
		// capability falls back to default variables; for example, points 3 with modifier 2 gives
		// "Yang Affinity: 5/12".
		return "Yang Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangAffinityPoints
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier)
				+ "/" + new DecimalFormat("##").format((10
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier));
	}
}
