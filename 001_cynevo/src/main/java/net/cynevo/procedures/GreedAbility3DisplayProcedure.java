/*
 * Returns the third ability label, "Enable/Disable Burden" for Cor Leonis or "Distort Item" for
 * Lion's Heart, the values GreedSlot1Ability3EquipProcedure stores.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedAbility3DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")) {
			return "Enable/Disable Burden";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			return "Distort Item";
		}
		// Every other factor gives an empty string.
		return "";
	}
}
