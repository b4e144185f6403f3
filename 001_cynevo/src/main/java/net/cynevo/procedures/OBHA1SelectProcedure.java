/*
 * Writes the fixed skill name "Hundred Felled" into the player's SkillEquipSelected and syncs the
 * variables; entities lacking the capability stay unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OBHA1SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selectedSkill = "Hundred Felled";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillEquipSelected = selectedSkill;
			capability.syncPlayerVariables(entity);
		});
	}
}
