/*
 * Decides whether phase five of the mana bar shows. It returns true only when Mana divided by
 * MaxMana is at least 0.415 and the background procedure also returns true.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManaBarPhase5DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Mana 42 of 100 gives 0.42, which passes.
		if ((double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Mana)
				/ (double) ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) >= 0.415
				&& ManaBarBackgroundDisplayProcedure.execute(entity)) {
			return true;
		}
		return false;
	}
}
