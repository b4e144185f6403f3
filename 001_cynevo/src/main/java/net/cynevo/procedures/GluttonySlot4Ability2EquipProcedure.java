/*
 * Fills the player's fourth authority slot with the second ability of their Gluttony factor. Three
 * factor strings each map to one ability name, which is stored in AuthoritySlot4 and synced. Any
 * other factor leaves the slot unchanged. An entity lacking the capability reads as a default
 * PlayerVariables and nothing is written.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot4Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Witchbeast Creation")) {
			String _setval = "Summon Guiltylowe";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The capability is read again for each check; for example, factor "Apastia" falls through
		// the first two branches and sets "Devour".
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Eclipse")) {
			String _setval = "Eat Memories";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Apastia")) {
			String _setval = "Devour";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
