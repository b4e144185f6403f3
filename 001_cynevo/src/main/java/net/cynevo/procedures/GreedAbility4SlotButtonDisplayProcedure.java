/*
 * Shows the fourth ability slot button only for the Lion's Heart factor, in step with
 * GreedAbility4DisplayProcedure, so Cor Leonis and null entities get false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedAbility4SlotButtonDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			return true;
		}
		return false;
	}
}
