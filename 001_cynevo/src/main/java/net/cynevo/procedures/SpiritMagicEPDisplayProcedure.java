/*
 * Builds an EP progress line for the spirit slot chosen in SpiritMagicGUISelectedSlot, pairing
 * that slot's stored EP with a threshold picked from its level. Levels 1, 2 and 3 map to 500, 2500
 * and 8000. Any other level, and any selection outside 1 to 6, leaves the threshold at 0. The six
 * branches differ only in which SCSn fields they read, so a new level threshold has to be added to
 * every branch.
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicEPDisplayProcedure {

	/**
	 * Returns an empty string for a null entity; otherwise the result always starts with "EP: ".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double requiredEP = 0;
		double currentEP = 0;
		requiredEP = 0;
		currentEP = 0;
		// Only the branch matching the selection runs. Within it, the three level checks are
		// separate ifs whose equality tests exclude one another, so at most one threshold is
		// assigned.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 1) {
				// A level of 0 or above 3 keeps requiredEP at 0, so such a slot shows "/0.0" as
				// its target.
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl == 3) {
				requiredEP = 8000;
			}
			// currentEP is taken from the same slot whose level chose the threshold, so the two
			// halves of the line always describe one slot.
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1EP;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 1) {
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl == 3) {
				requiredEP = 8000;
			}
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2EP;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 1) {
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl == 3) {
				requiredEP = 8000;
			}
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3EP;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 1) {
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl == 3) {
				requiredEP = 8000;
			}
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4EP;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 1) {
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl == 3) {
				requiredEP = 8000;
			}
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5EP;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 1) {
				requiredEP = 500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 2) {
				requiredEP = 2500;
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl == 3) {
				requiredEP = 8000;
			}
			currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6EP;
		}
		// currentEP goes through DecimalFormat with pattern "##.#", which rounds to one fractional
		// digit, drops a zero fraction and does not cap integer digits. requiredEP is a double
		// joined by plain concatenation, so it keeps its ".0". For example, EP 1234.56 at level 2
		// gives "EP: 1234.6/2500.0", EP 40 at level 1 gives "EP: 40/500.0", and EP 0.5 prints as
		// ".5" with no leading zero.
		return "EP: " + new DecimalFormat("##.#").format(currentEP) + "/" + requiredEP;
	}
}
