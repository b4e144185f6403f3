/*
 * Returns true when the player's Mana is at least 40, and false otherwise or for a null entity;
 * Mana 45 shows bars 1 through 4 only.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBar4DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana) >= 40) {
			return true;
		}
		return false;
	}
}
