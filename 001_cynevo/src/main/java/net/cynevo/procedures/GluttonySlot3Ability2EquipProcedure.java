/*
 * Puts the second Gluttony ability into AuthoritySlot3 according to the entity's GluttonyFactor:
 * "Summon Guiltylowe", "Eat Memories" or "Devour". Other factors leave the slot untouched and
 * trigger no sync.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot3Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, this comparison uses a default PlayerVariables and the
		// ifPresent write is skipped, so the call has no effect.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Guiltylowe";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Memories";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Exact, case-sensitive match; "Apastia" falls through the two earlier tests and stores
		// "Devour".
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Devour";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
