/*
 * Builds the "Mana Regen: " label from the player's totalManaRegen, read through a default
 * PlayerVariables when the capability is absent; a null entity yields an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class TotalManaRegenDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Mana Regen: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).totalManaRegen;
	}
}
