/*
 * Builds an "EP: current/required" label from the SpiritEPTemp and SpiritLevelTemp values in the
 * entity's player-variables capability. A fresh PlayerVariables is used when the entity has no
 * such capability.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;
import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicEPDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double requiredEP = 0;
		double currentEP = 0;
		File SpiritContractFile = new File("");
		JsonObject SpiritObject = new JsonObject();
		JsonObject PlayerObject = new JsonObject();
		String SpiritName = "";
		requiredEP = 0;
		currentEP = 0;
		currentEP = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritEPTemp;
		// Required EP is 500, 2500 or 10000 for levels 1, 2 or 3. Any other level, including a
		// fractional one, leaves it at 0.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 1) {
			requiredEP = 500;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 2) {
			requiredEP = 2500;
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritLevelTemp == 3) {
			requiredEP = 10000;
		}
		// The pattern shows the current value with at most one decimal, while the required value
		// is a double joined as plain text. So current 7 at level 2 gives "EP: 7/2500.0".
		return "EP: " + new DecimalFormat("##.#").format(currentEP) + "/" + requiredEP;
	}
}
