/*
 * Assigns the first ability for the entity's GluttonyFactor to AuthoritySlot3: "Summon Wolgarm",
 * "Eat Name" or "Reveal Eye". Nothing happens for a null entity, a missing capability or an
 * unrecognised factor.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot3Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Wolgarm";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only AuthoritySlot3 changes, and the sync call follows the assignment so it
					// sees the new value.
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With factor "Eclipse" the first test fails and this one stores "Eat Name"; the last test
		// then fails too.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Name";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Reveal Eye";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
