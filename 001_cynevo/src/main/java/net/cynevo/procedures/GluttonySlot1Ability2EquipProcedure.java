/*
 * Sets AuthoritySlot1 to the second ability of the entity's Gluttony factor: "Summon Guiltylowe"
 * for "Witchbeast Creation", "Eat Memories" for "Eclipse", "Devour" for "Apastia". Any other
 * factor leaves the slot unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot1Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The capability is re-read for every test; the orElse default only supplies a value to
		// compare, because writes happen solely inside ifPresent.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Witchbeast Creation")) {
			{
				String _setval = "Summon Guiltylowe";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Eclipse")) {
			{
				String _setval = "Eat Memories";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Factor comparison is exact and case-sensitive, so "apastia" matches nothing and the slot
		// keeps its earlier value.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor
				.equals("Apastia")) {
			{
				String _setval = "Devour";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
