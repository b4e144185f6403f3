/*
 * Hands slot number 3 and the player's SkillEquipSelected value to EquipSlotCheckProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class Slot3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the selected value comes from a default PlayerVariables.
		EquipSlotCheckProcedure.execute(entity, 3, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()))
				.SkillEquipSelected);
	}
}
