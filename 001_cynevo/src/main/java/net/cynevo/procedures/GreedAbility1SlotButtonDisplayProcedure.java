/*
 * Decides whether the first Greed ability slot button shows: true only when the stored factor is
 * Cor Leonis or Lion's Heart, false for a null entity or any other factor.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedAbility1SlotButtonDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each side of the || fetches the capability again, falling back to a default
		// PlayerVariables when it is absent.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
						.equals("Lion's Heart")) {
			return true;
		}
		return false;
	}
}
