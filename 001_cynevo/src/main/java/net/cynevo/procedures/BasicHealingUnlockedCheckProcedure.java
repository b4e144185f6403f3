/*
 * Returns the HasBasicHealing flag, false for a null entity; without the capability, the default
 * PlayerVariables value decides.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BasicHealingUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasBasicHealing)) {
			return true;
		}
		return false;
	}
}
