/*
 * Fills AuthoritySlot2 with the first ability tied to the entity's GluttonyFactor, picking "Summon
 * Wolgarm", "Eat Name" or "Reveal Eye"; unknown factors leave it unchanged. It differs from the
 * slot-1 variant only in the field it writes.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot2Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Wolgarm";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only AuthoritySlot2 is assigned; slots 1 and 3 keep their values, and the
					// write happens only if the capability is present.
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Name";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: factor "Apastia" fails the two earlier tests and sets "Reveal Eye" here.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Reveal Eye";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
