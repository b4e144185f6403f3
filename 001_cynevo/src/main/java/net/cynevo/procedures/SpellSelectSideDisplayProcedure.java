/*
 * Gives "Left" when the capability's spellSelectSide flag is true and "Right" when it is false; a
 * null entity gives an empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpellSelectSideDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).spellSelectSide) {
			return "Left";
		}
		return "Right";
	}
}
