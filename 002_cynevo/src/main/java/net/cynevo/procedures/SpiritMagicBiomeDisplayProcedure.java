/*
 * Returns the SpiritBiomeTemp string held in the entity's player-variables capability, without
 * reading any file.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicBiomeDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String dayornight = "";
		String SpiritName = "";
		String SpiritBiome = "";
		File SpiritContractFile = new File("");
		JsonObject SpiritObject = new JsonObject();
		JsonObject PlayerObject = new JsonObject();
		SpiritBiome = "";
		// When the entity lacks the capability, orElse supplies a new PlayerVariables, so the
		// default SpiritBiomeTemp comes back instead of an error.
		SpiritBiome = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritBiomeTemp;
		return SpiritBiome;
	}
}
