/*
 * Reports whether the entity's player variables have HasWindIndication set; a null entity gives
 * false, and a missing capability reads a fresh PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WindIndicationDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).HasWindIndication) {
			return true;
		}
		return false;
	}
}
