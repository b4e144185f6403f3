package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MiasmaBarPhase1DisplayProcedure {
	/**
	 * True once corruption is at least one sixth of max (10 of 60 passes) and the mana bar background
	 * is also shown.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If max is zero, zero corruption gives NaN, which is false, and any positive corruption
		// gives infinity, which is true.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Corruption
				/ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption >= 1.0 / 6)
				&& (ManaBarBackgroundDisplayProcedure.execute(entity))) {
			return true;
		}
		return false;
	}
}
