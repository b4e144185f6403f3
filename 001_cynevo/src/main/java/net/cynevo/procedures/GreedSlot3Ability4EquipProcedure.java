/*
 * Stores "Little King" in AuthoritySlot3 and calls syncPlayerVariables, but only when GreedFactor
 * is "Lion's Heart"; any other factor, or a missing capability, leaves the slot unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot3Ability4EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).GreedFactor.equals("Lion's Heart")) {
			{
				String _setval = "Little King";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
