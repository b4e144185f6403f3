/*
 * Builds the slot label from the Component made from "Slot1" and appends the raw SkillSlot1 value;
 * a null entity gives an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SkillSlot1DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("Slot1").getString()
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SkillSlot1);
	}
}
