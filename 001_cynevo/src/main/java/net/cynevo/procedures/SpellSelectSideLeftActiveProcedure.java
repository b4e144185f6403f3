/*
 * Returns the entity's spellSelectSide flag, or false for a null entity, reading a fresh default
 * PlayerVariables when the capability is absent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectSideLeftActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).spellSelectSide);
	}
}
