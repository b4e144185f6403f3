/*
 * For a player whose LustFactor is Transconfiguration, puts Dragon Transform into the fourth
 * authority slot and syncs it. All other cases leave the slot unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class LustSlot4Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			{
				String _setval = "Dragon Transform";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
