/*
 * Tells an in-game overlay whether to draw by returning the player's ClairvoyanceEnabled flag; a
 * null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ClairvoyanceFilterEffectDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ClairvoyanceEnabled) {
			return true;
		}
		return false;
	}
}
