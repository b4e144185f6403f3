/*
 * Returns the stored CorLeonisBondUser string for display; a null entity gives an empty string,
 * and without the capability a fresh PlayerVariables is read.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class CLBondPlayerNameDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).CorLeonisBondUser;
	}
}
