/*
 * Reports whether a non-null entity's player variables have HasEarthSpirit set. A null entity
 * gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EarthSpiritsDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasEarthSpirit) {
			return true;
		}
		return false;
	}
}
