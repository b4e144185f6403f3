/*
 * Returns true once the entity's Corruption is at least a quarter of its MaxCorruption, or false
 * for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CorruptBar1DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both reads fall back to a new PlayerVariables when the capability is absent. With
		// MaxCorruption 100 the threshold is 25.0, so 25 passes and 24.9 fails.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).Corruption >= (entity
						.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).MaxCorruption) * 0.25) {
			return true;
		}
		return false;
	}
}
