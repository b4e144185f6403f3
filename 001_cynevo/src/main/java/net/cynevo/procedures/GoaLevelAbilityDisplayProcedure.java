/*
 * Builds the label "Lvl N" from GoaLevel; a null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GoaLevelAbilityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" prints no decimals and rounds half-even by default, so 3.0 gives "Lvl 3" and 2.5
		// gives "Lvl 2".
		return "" + "Lvl "
				+ new DecimalFormat("##")
						.format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaLevel);
	}
}
