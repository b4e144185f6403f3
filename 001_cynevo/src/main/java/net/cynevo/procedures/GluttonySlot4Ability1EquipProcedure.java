/*
 * Fills the player's fourth authority slot with the first ability of their Gluttony factor. Each
 * of three factor strings maps to one ability name, which is written into AuthoritySlot4 and
 * synced. A factor that matches none of the three leaves the slot as it was. An entity without the
 * capability reads as a fresh PlayerVariables, and ifPresent then writes nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GluttonySlot4Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The three checks can't both match, because the factor equals at most one string; for
		// example, "Eclipse" skips this branch and the slot becomes "Eat Name".
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Witchbeast Creation")) {
			String _setval = "Summon Wolgarm";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Eclipse")) {
			String _setval = "Eat Name";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor)
				.equals("Apastia")) {
			String _setval = "Reveal Eye";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
