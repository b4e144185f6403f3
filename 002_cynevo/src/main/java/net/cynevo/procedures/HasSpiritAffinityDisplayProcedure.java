/*
 * Builds the status text telling whether an entity has spirit affinity, read from its player
 * capability or from a default PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasSpiritAffinityDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String DisplayText = "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity) {
			DisplayText = "Spirit Affinity";
		} else {
			DisplayText = "No Spirit Affinity";
		}
		return DisplayText;
	}
}
