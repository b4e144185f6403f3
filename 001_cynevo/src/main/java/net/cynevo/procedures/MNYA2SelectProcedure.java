/*
 * Records El Minya as the player's SkillEquipSelected and syncs it. A null entity, or one lacking
 * the capability, is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MNYA2SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "El Minya";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillEquipSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
