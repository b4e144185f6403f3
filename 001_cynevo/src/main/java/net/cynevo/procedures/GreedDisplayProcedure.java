/*
 * Reports the entity's HasGreed flag, which GreedFactorItemInInventoryTickProcedure sets to true,
 * and reads a default instance's flag when the capability is missing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).HasGreed) {
			return true;
		}
		return false;
	}
}
