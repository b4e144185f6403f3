/*
 * Turns the hudBackgroundDisplay flag into "True" or "False"; only a null entity yields the empty
 * string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HudBackgroundTrueFalseDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String displayText = "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hudBackgroundDisplay == true) {
			displayText = "True";
		}
		// The flag is read again here instead of using else, each read going through the
		// capability or its fresh fallback.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hudBackgroundDisplay == false) {
			displayText = "False";
		}
		return displayText;
	}
}
