/*
 * Returns the inverse of the entity's spellSelectSide flag, the opposite of the left-side check,
 * yet a null entity still gives false here.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectSideRightActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).spellSelectSide));
	}
}
