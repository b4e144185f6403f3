/*
 * Reports whether Corruption has reached 85 percent of MaxCorruption, giving false for a null
 * entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CorruptBar4DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With MaxCorruption 100 the cutoff is 85.0, so the bar needs Corruption of 85 or more.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).Corruption >= (entity
						.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).MaxCorruption) * 0.85) {
			return true;
		}
		return false;
	}
}
