/*
 * Returns true only when the entity's SpellSelect is exactly 6; any other value, such as 5 or 6.5,
 * or a null entity returns false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectJiwaldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 6) {
			return true;
		}
		return false;
	}
}
