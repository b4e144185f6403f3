/*
 * Turns OdUseToggle into the label "Enabled" or "Disabled" for the flag that the toggle button
 * flips; a null entity yields an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdToggleDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).OdUseToggle == true) {
			return "Enabled";
		}
		return "Disabled";
	}
}
