/*
 * Builds the text "Essence to unlock: X/20" from FireEssence; a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GoaEssenceDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##.##" shows at most two decimals and drops trailing zeros, so 12.5 gives "12.5/20" and
		// 7.0 gives "7/20".
		return "" + "Essence to unlock: "
				+ new DecimalFormat("##.##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireEssence)
				+ "/20";
	}
}
