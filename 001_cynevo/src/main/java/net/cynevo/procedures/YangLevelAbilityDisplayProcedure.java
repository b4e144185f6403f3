/*
 * Returns "Lvl " plus JiwaldLevel rounded half-even to a whole number, so 2.5 gives "Lvl 2"; a
 * null entity gives an empty string.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class YangLevelAbilityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The Yang row shows the Jiwald level.
		return "Lvl " + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).JiwaldLevel);
	}
}
