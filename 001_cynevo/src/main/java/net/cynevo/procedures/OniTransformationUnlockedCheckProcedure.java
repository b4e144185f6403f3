/*
 * Returns the player's HasOniTransformation flag. A null entity gives false, and a missing
 * capability is read through a fresh default PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OniTransformationUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOniTransformation) {
			return true;
		}
		return false;
	}
}
