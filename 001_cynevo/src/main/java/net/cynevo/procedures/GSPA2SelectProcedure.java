/*
 * Records "Receive Mana" as the entity's selected skill and syncs it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GSPA2SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Receive Mana";
			// Without the capability nothing is stored or synced, and no error is raised.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillEquipSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
