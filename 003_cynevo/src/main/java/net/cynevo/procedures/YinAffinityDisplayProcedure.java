/*
 * Builds a Yin affinity label as current over maximum: Yin points plus the sorcery modifier, over
 * 10 plus that same modifier.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class YinAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The modifier raises both sides equally, so the cap grows with it; output has no
		// decimals, and an entity without the capability reads default variables. For example,
		// points 7 with modifier 1 gives "Yin Affinity: 8/11".
		return "Yin Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier)
				+ "/" + new DecimalFormat("##").format((10
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SorceryModifier));
	}
}
