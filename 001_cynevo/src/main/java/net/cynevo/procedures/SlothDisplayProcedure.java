/*
 * Returns the player's HasSloth flag, or false for a null entity. The flag is set true when
 * SlothFactorItemInInventoryTickProcedure grants a factor.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth) {
			return true;
		}
		return false;
	}
}
