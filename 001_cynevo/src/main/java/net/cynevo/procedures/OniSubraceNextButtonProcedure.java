/*
 * Steps the player's Subrace forward through the three Oni subraces: "Oni" → "One Horned Oni" →
 * "Half Oni" → "Oni". This runs in the opposite direction to OniSubraceBackButtonProcedure. Each
 * call reads the current value, writes the next entry and syncs it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OniSubraceNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability is compared through a fresh default PlayerVariables, and nothing is
		// written afterwards.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
			{
				final String _setval = "One Horned Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
			{
				final String _setval = "Half Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Any value other than "Oni" or "One Horned Oni" falls through to "Oni". This
				// covers "Half Oni" and values from other races, so an unexpected value always
				// lands back at the start of the cycle.
				final String _setval = "Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
