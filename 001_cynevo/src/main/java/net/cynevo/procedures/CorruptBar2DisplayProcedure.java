/*
 * Returns true once Corruption reaches 45 percent of MaxCorruption, or false for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CorruptBar2DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold is a double product, so MaxCorruption 20 gives 9.0. Corruption 9 shows
		// this bar and 8.99 does not.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).Corruption >= (entity
						.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).MaxCorruption) * 0.45) {
			return true;
		}
		return false;
	}
}
