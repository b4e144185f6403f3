/*
 * Returns the Parrying flag that ParryCastProcedure sets and later clears. A null entity returns
 * false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ParryIndicatorDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Parrying) {
			return true;
		}
		return false;
	}
}
