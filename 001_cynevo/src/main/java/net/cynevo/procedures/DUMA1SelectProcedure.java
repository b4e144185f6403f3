/*
 * Sets SkillEquipSelected to "Clear Mind" and syncs it. A null entity, or one without the
 * capability, is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DUMA1SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Clear Mind";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.SkillEquipSelected = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
