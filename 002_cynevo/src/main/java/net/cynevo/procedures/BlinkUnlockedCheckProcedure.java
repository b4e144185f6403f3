/*
 * Returns the BlinkAdvWeaponUnlocked player variable, or false for a null entity; without the
 * capability, a fresh PlayerVariables supplies the flag.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BlinkUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BlinkAdvWeaponUnlocked) {
			return true;
		}
		return false;
	}
}
