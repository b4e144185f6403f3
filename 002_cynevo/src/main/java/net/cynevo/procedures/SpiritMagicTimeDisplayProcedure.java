/*
 * Builds the spirit's appearance text from the player's SpiritTimeTemp capability flag: true means
 * day, false means night.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicTimeDisplayProcedure {
	public static String execute(Entity entity) {
		// A null entity yields the empty string instead of a message.
		if (entity == null)
			return "";
		double SlotIndex = 0;
		String dayornight = "";
		String SpiritName = "";
		File spiritfile = new File("");
		JsonObject spiritobject = new JsonObject();
		JsonObject spiritobject2 = new JsonObject();
		dayornight = "";
		// When the capability is absent, orElse supplies a new PlayerVariables, so the text
		// follows that default's SpiritTimeTemp value.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritTimeTemp == true) {
			dayornight = "I can only appear during the day";
		} else {
			dayornight = "I can only appear during the night";
		}
		return dayornight;
	}
}
