/*
 * Builds a label from the "Slot2" component text followed by the player's SkillSlot2 value, or
 * returns an empty string when no entity is given.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SkillSlot2DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return Component.m_237115_("Slot2").getString() + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillSlot2;
	}
}
