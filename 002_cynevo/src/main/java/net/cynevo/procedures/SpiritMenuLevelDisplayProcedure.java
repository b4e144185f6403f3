/*
 * Turns the player's SpiritLevelTemp capability value into a spirit rank name for display. The
 * four exact comparisons run one after another, and the last match sets the result.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMenuLevelDisplayProcedure {
	public static String execute(Entity entity) {
		// A null entity gives the empty string, the same result as an unmatched level.
		if (entity == null)
			return "";
		File filepath = new File("");
		JsonObject levelobject = new JsonObject();
		JsonObject levelobject2 = new JsonObject();
		String SpiritEvolution = "";
		SpiritEvolution = "";
		// Levels 1 to 4 map to Lesser Spirit, Quasi Spirit, Spirit and Great Spirit. Any other
		// value, such as 0, 5 or 2.5, matches none of the equality tests and returns the empty
		// string. A missing capability falls back to a new PlayerVariables default.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 1) {
			SpiritEvolution = "Lesser Spirit";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 2) {
			SpiritEvolution = "Quasi Spirit";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 3) {
			SpiritEvolution = "Spirit";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 4) {
			SpiritEvolution = "Great Spirit";
		}
		return SpiritEvolution;
	}
}
