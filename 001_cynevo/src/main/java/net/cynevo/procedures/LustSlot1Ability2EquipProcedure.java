package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Puts "Dragon Transform", the label LustAbility2DisplayProcedure shows, into AuthoritySlot1, but
 * only for the Transconfiguration factor. Any other factor, a null entity or a missing capability
 * leaves the slot as it was.
 */
public class LustSlot1Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			{
				String _setval = "Dragon Transform";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
