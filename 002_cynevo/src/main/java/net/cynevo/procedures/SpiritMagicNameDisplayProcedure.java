/*
 * Returns the SpiritNameTemp string from the entity's player-variables capability, with no file
 * access.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicNameDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		File SpiritContractFile = new File("");
		String SpiritName = "";
		JsonObject SpiritObject = new JsonObject();
		JsonObject PlayerObject = new JsonObject();
		double SlotIndex = 0;
		SpiritName = "";
		// Without the capability a fresh PlayerVariables is used, so its default name comes back
		// instead of an error; a null entity gives an empty string.
		SpiritName = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritNameTemp;
		return SpiritName;
	}
}
