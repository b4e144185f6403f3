/*
 * Returns true only when the entity's SpellSelect is exactly 3; any other value, such as 2 or 3.5,
 * or a null entity returns false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectHumaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 3) {
			return true;
		}
		return false;
	}
}
