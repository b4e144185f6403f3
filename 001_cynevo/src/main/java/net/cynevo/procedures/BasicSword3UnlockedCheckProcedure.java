/*
 * True once SwordPower reaches 60, so 60 passes and 59.9 fails; false for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BasicSword3UnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 60)) {
			return true;
		}
		return false;
	}
}
