/*
 * Reports whether Corruption has reached 65 percent of MaxCorruption, giving false for a null
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CorruptBar3DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With MaxCorruption 40 the cutoff is 26.0. A missing capability makes both sides read
		// from fresh PlayerVariables objects.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).Corruption >= (entity
						.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).MaxCorruption) * 0.65) {
			return true;
		}
		return false;
	}
}
