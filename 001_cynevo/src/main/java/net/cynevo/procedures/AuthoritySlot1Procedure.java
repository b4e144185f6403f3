/*
 * Reads AuthoritySlot1 from the entity's player variables, falling back to new default
 * PlayerVariables without the capability, and returns empty for null.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AuthoritySlot1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot1);
	}
}
