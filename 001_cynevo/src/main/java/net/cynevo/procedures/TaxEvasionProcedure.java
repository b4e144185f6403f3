/*
 * Reports whether the entity's HasTaxEvasion capability flag is set; a null entity gives false,
 * and an entity without the capability is judged by a fresh PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class TaxEvasionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTaxEvasion) == true) {
			return true;
		}
		return false;
	}
}
