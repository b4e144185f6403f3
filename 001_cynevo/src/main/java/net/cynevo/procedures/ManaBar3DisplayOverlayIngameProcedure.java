/*
 * Returns true when Mana is at least 30, and false otherwise or for a null entity; for example,
 * Mana 30 gives true because the comparison is inclusive.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBar3DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana) >= 30) {
			return true;
		}
		return false;
	}
}
