/*
 * Builds the Fire Affinity label, so FireAffinityPoints 3.0 reads "Fire Affinity: 3/10". The "##"
 * pattern prints no fraction digits, and a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FireAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Fire Affinity: " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints) + "/10");
	}
}
