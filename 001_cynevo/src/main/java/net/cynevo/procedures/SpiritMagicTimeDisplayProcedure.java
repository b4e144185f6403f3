/*
 * Builds the line of text that tells the player when the spirit in the selected spirit-magic slot
 * can appear. It reads SpiritMagicGUISelectedSlot from the player-variables capability, picks the
 * matching SCS1Time to SCS6Time flag, and turns true into "day" and false into "night".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicTimeDisplayProcedure {
	/**
	 * Returns an empty string for a null entity or for a slot number outside 1 to 6; otherwise
	 * returns the full sentence.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Only read inside the six slot branches, and each of them assigns it before the
		// concatenation, so the empty start value never reaches the output.
		String dayornight = "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Time == true) {
				dayornight = "day";
			} else {
				dayornight = "night";
			}
			return ("I can only appear during the " + dayornight);
		} else {
			return "";
		}
	}
}
