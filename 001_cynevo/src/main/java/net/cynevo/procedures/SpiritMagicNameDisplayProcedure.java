/*
 * Builds the label for the currently selected spirit slot: "Name: " plus that slot's stored name,
 * chosen by SpiritMagicGUISelectedSlot from 1 to 6. Each branch reads the player variables
 * capability again, falling back to a fresh PlayerVariables when it is absent. A null entity or a
 * slot value outside 1 to 6 gives an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicNameDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Slots are compared as doubles by exact equality, so a value of 3 selects SCS3Name while
		// 0 or 7 matches no branch.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
			// String concatenation turns a null name into the text "null", giving "Name: null".
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Name);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Name);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Name);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Name);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Name);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
			return "Name: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Name);
		}
		// Reached for any slot value that is not exactly 1 to 6.
		return "";
	}
}
