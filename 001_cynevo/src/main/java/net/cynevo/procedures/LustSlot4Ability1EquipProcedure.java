/*
 * Fills the fourth authority slot from the player's LustFactor: Formswap gives Change Race,
 * Transconfiguration gives Partial Transform, and Faceless Bride gives Captivate. Any other factor
 * leaves the slot as it was.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustSlot4Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each check reads the capability anew, falling back to a default PlayerVariables when it
		// is absent; in that case the following ifPresent writes nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Formswap")) {
			{
				String _setval = "Change Race";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			{
				String _setval = "Partial Transform";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					// Each write syncs at once. Because the three compared strings differ, at most
					// one slot write and sync happen per call.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Faceless Bride")) {
			{
				String _setval = "Captivate";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
