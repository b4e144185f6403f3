/*
 * Fills the player's fourth authority slot with the third ability of their Gluttony factor. The
 * factor string picks one of three ability names, which is stored in AuthoritySlot4 and synced. An
 * unmatched factor changes nothing. An entity without the capability writes nothing, since
 * ifPresent skips the update.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot4Ability3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Witchbeast Creation")) {
			String _setval = "Mabeast Control";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The branches exclude each other; for example, "Witchbeast Creation" sets "Mabeast
		// Control" and skips the remaining two.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Eclipse")) {
			String _setval = "Solar Eclipse";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Apastia")) {
			String _setval = "Coffin";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
