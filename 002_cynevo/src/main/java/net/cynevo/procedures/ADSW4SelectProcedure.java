/*
 * Equips "Defensive Instinct" by writing it to the SkillEquipSelected player variable and syncing;
 * a null entity, or one without the capability, is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ADSW4SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String skillName = "Defensive Instinct";

		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.SkillEquipSelected = skillName;
					capability.syncPlayerVariables(entity);
				});

	}
}
