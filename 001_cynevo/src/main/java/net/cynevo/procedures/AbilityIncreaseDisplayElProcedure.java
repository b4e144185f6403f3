/*
 * Reports whether AbilityIncrease is exactly 2, the step after 1 in the key toggle's cycle; a null
 * entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityIncreaseDisplayElProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2;
	}
}
