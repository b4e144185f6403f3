/*
 * Steps the player's Subrace backward through the three Oni subraces: "Half Oni" → "One Horned
 * Oni" → "Oni" → "Half Oni". This runs in the opposite direction to OniSubraceNextButtonProcedure.
 * Each call reads the current value once, writes the previous entry and syncs it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OniSubraceBackButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, orElse supplies a new default PlayerVariables only for
		// this comparison. The later ifPresent then writes nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")) {
			{
				final String _setval = "One Horned Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
			{
				final String _setval = "Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Any value other than the two checked, such as "Oni" or a subrace from another
				// race, moves to "Half Oni". For example, "Oni" becomes "Half Oni".
				final String _setval = "Half Oni";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CynevoModVariables.PlayerVariables) capability).Subrace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
