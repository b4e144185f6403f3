/*
 * Maps the numeric AuthoritySlotSelect to the string in the matching AuthoritySlot field,
 * returning the text of the currently selected slot.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AuthoritySlotSelectProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each test reads the capability again; without it, a new default PlayerVariables is built
		// for every comparison.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 1)) {
			return ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot1);
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 2)) {
			return ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot2);
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 3)) {
			return ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot3);
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 4)) {
			return ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot4);
		} else {
			return "";
		}
	}
}
