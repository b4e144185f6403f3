/*
 * Writes the ability matching the entity's GluttonyFactor into AuthoritySlot1: "Summon Wolgarm",
 * "Eat Name" or "Reveal Eye" for the three recognised factors, with no change for any other
 * factor. Each write is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot1Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the factor is read from a fresh PlayerVariables and the
		// ifPresent writes do nothing, so the slot stays unset.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Wolgarm";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only one test can pass, because the writes touch AuthoritySlot1 and never
		// GluttonyFactor; factor "Eclipse" fails the first test and gives "Eat Name" here.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Name";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Reveal Eye";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
