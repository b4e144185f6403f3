/*
 * Writes the second Greed ability name, "Track Allies" or "Distort Self", into AuthoritySlot1
 * according to the stored factor, matching GreedAbility2DisplayProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot1Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")) {
			{
				String _setval = "Track Allies";
				// The assignment and sync happen only when the capability is present, and a
				// default instance only feeds the check above.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// One factor matches at most one of these two checks, so only one label can land in the
		// slot.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			{
				String _setval = "Distort Self";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
