/*
 * Sets the player's selected skill to the fixed name "Al Clauseria" in the player-variables
 * capability and syncs it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SPKA2SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String SkillNameinput = "";
		SkillNameinput = "Al Clauseria";
		String _setval = SkillNameinput;
		// If the entity lacks the capability, nothing is stored or synced.
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SkillEquipSelected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
