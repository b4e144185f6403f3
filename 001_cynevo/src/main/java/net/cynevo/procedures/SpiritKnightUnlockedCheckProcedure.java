/*
 * Reports whether the entity's capability data has HasSpiritKnightMagic set, returning false for a
 * null entity or an unset flag.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpiritKnightUnlockedCheckProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
			return true;
		}
		return false;
	}
}
