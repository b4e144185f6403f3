/*
 * Reports whether the player's HasTwofoldMagic flag is set, reading a default PlayerVariables when
 * the capability is absent; a null entity gives false.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class TwofoldMagicUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
			return true;
		} else {
			return false;
		}
	}
}
