/*
 * Adds 10 to the killer's SwordPower and 1 to its Valor, as two separate read-and-write steps on
 * the player capability.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class WilhelmValorEntityDiesProcedure {
	/**
	 * The player who defeats the valor-mode Wilhelm gains 10 swordsmanship and 1 valor.
	 */
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		{
			// The value is written only inside ifPresent, so a killer without the capability is
			// left unchanged; SwordPower 15 becomes 25.
			double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 10;
			sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordPower = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			// Valor is read again after the first write, so syncPlayerVariables runs twice per
			// kill, once for each field.
			double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Valor + 1;
			sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Valor = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
