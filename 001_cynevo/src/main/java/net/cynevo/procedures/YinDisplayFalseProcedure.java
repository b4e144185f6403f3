package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class YinDisplayFalseProcedure {
	/**
	 * Yin is the Shamak row, so its essence shows until Shamak is unlocked.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShamakUnlock) {
			return true;
		}
		return false;
	}
}
