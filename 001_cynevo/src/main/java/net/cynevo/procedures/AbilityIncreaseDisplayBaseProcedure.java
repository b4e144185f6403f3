/*
 * Reports whether AbilityIncrease is exactly 1, the value the key toggle wraps back to after 5; a
 * null entity yields false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AbilityIncreaseDisplayBaseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1;
	}
}
