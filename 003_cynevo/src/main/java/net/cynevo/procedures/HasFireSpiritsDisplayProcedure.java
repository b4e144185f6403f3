/*
 * Returns the entity's HasFireSpirits flag. It returns false for a null entity and the value of a
 * fresh PlayerVariables when the capability is absent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasFireSpiritsDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasFireSpirits;
	}
}
