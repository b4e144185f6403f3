/*
 * Returns the second ability label, "Track Allies" for Cor Leonis or "Distort Self" for Lion's
 * Heart, the values that the ability 2 equip procedures store.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedAbility2DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")) {
			return "Track Allies";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			return "Distort Self";
		}
		// Every other factor, including one read from a default instance, gives an empty string.
		return "";
	}
}
