/*
 * Builds the "Equip: " label text from the player's SkillEquipSelected value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SelectedSkillDisplayProcedure {
	/**
	 * Returns an empty string for a null entity. Without the capability, the label shows the value
	 * from a fresh PlayerVariables.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Equip: "
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SkillEquipSelected;
	}
}
