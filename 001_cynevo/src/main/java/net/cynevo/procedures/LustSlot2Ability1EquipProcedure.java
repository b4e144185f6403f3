/*
 * Sets the player's second authority slot from their LustFactor: Formswap gives Change Race,
 * Transconfiguration gives Partial Transform, and Faceless Bride gives Captivate. Any other factor
 * leaves the slot unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustSlot2Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The factor is read again for each check. Without the capability, a default
		// PlayerVariables is compared instead, and the ifPresent write then does nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Formswap")) {
			{
				String _setval = "Change Race";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					// Syncing right after the write sends the new slot value out. The three factor
					// strings differ, so at most one branch writes per call.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			{
				String _setval = "Partial Transform";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Faceless Bride")) {
			{
				String _setval = "Captivate";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
