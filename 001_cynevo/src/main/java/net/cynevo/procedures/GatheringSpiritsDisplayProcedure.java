/*
 * Returns the player's HasGatheringSpirits flag as a display condition. A null entity gives false,
 * and an entity without the capability is judged by a fresh PlayerVariables default.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GatheringSpiritsDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits) {
			return true;
		}
		return false;
	}
}
