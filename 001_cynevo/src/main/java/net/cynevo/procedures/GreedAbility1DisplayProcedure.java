/*
 * Returns the first Greed ability label for the entity's stored factor, the same text
 * GreedSlot1Ability1EquipProcedure and GreedSlot2Ability1EquipProcedure write into a slot.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedAbility1DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, this check reads a fresh default PlayerVariables instead.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")) {
			return "Form Bond";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			return "Distort Block";
		}
		// Any other factor gives "None", while the other ability label procedures fall back to an
		// empty string.
		return "None";
	}
}
