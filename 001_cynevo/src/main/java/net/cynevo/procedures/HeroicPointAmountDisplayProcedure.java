/*
 * Builds "Heroic Points: " plus the HeroicPoints double as Java prints it, e.g. "Heroic Points:
 * 3.0"; a null entity gives "".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HeroicPointAmountDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Heroic Points: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HeroicPoints;
	}
}
