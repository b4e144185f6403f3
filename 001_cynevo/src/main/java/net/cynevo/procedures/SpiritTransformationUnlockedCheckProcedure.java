/*
 * Reports whether the entity's Subrace in the player capability is exactly Spirit or Great Spirit,
 * returning false for a null entity or any other value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritTransformationUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The comparison is exact and case-sensitive; a missing capability falls back to a fresh
		// PlayerVariables.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
				.equals("Spirit")) {
			return true;
		} else {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace
					.equals("Great Spirit")) {
				return true;
			} else {
				return false;
			}
		}
	}
}
