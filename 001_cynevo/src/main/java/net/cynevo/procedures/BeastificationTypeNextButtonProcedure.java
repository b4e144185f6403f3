/*
 * Cycles the beastification choice on each press: Werewolf becomes Tiger, Tiger becomes Leopard,
 * and anything else, Leopard included, becomes Werewolf. The field cycled is
 * MagicSpecialtyElement, and each new value is synced right after it is written. An entity without
 * the capability is left unchanged, because every write goes through ifPresent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BeastificationTypeNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The final else also catches an empty or unrelated value, so any element outside the
		// cycle is replaced by Werewolf.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Werewolf")) {
			{
				final String _setval = "Tiger";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Tiger")) {
			{
				final String _setval = "Leopard";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				final String _setval = "Werewolf";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
