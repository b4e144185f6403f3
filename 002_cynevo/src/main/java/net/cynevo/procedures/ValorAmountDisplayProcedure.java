/*
 * Builds "Valor: " plus the entity's Valor value; a null entity gives an empty string, and a
 * missing capability shows the default.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ValorAmountDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Valor: " + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Valor));
	}
}
