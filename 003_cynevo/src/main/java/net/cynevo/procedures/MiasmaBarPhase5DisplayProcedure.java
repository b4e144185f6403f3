/*
 * Returns true when Corruption is at least 0.8 of MaxCorruption and
 * ManaBarBackgroundDisplayProcedure also returns true; a null entity gives false. Example: 48 of
 * 60 passes, but 47 of 60 does not.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MiasmaBarPhase5DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Corruption
				/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption >= 0.8)
				&& (ManaBarBackgroundDisplayProcedure.execute(entity))) {
			return true;
		}
		return false;
	}
}
