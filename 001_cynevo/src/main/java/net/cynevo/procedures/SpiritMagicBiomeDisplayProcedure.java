/*
 * Builds a sentence naming the biome stored for the spirit slot chosen in
 * SpiritMagicGUISelectedSlot, reading the matching field from SCS1Biome through SCS6Biome and
 * prefixing it with fixed text.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicBiomeDisplayProcedure {

	/**
	 * Returns an empty string for a null entity and for any selected slot outside 1 to 6, such as
	 * 0 or 7.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String dayornight = "";
		// Each branch does its own capability lookup and compares the selection again rather than
		// caching it, so the first slot number equal to the selection wins.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Biome;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Biome;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Biome;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Biome;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Biome;
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
			return "I prefer to be in a " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Biome;
		}
		return "";
	}
}
