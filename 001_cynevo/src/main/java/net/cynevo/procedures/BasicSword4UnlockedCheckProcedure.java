/*
 * Returns true when the entity's SwordPower is 100 or more and false otherwise; a null entity
 * gives false, and without the capability a fresh PlayerVariables is read.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BasicSword4UnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 100) {
			return true;
		}
		return false;
	}
}
