/*
 * Returns the player's FulaLevel as "Lvl N", or an empty string for a null entity.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class FulaAbilityLevelDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern drops all decimals, so a level of 3.0 shows as "Lvl 3".
		return "Lvl "
				+ new DecimalFormat("##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaLevel);
	}
}
