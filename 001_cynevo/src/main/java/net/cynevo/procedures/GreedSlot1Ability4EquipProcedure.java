/*
 * Stores "Little King" in AuthoritySlot1 only for Lion's Heart, so for Cor Leonis or any other
 * factor the slot keeps its value, and the write is skipped without the capability.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot1Ability4EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			{
				String _setval = "Little King";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
