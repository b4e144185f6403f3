/*
 * Builds a Mana Pool line from the capability's CurrentSpiritManaPool and MaxSpiritManaPool,
 * joined with a slash by plain concatenation, or returns an empty string for a null entity.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritMagicManaDisplayProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Mana Pool: " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).CurrentSpiritManaPool + "/"
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxSpiritManaPool;
	}
}
