/*
 * Adds 1 to the killer's SwordPower by reading and then writing the player capability.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WilhelmTrainingEntityDiesProcedure {
	/**
	 * The player who defeats the training Wilhelm gains 1 swordsmanship.
	 */
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		{
			// The value is read with a default fallback but written only inside ifPresent, so a
			// killer without the capability gains nothing; 4 becomes 5.
			double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 1;
			sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordPower = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
