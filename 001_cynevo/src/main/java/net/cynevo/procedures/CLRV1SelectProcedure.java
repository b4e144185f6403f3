/*
 * Writes Clairvoyance into SkillEquipSelected and syncs it; a null entity, or one without the
 * capability, is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CLRV1SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "Clairvoyance";
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillEquipSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
