/*
 * Stores "El Huma" in the entity's SkillEquipSelected player variable and syncs it; an entity
 * without the capability is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HMAA2SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Skill = "";
		Skill = "El Huma";
		{
			String _setval = Skill;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillEquipSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
