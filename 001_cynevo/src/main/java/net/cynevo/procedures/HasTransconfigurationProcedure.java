/*
 * Returns true when LustFactor equals "Transconfiguration" exactly, case included; an entity
 * without the capability is judged by a fresh PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HasTransconfigurationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustFactor.equals("Transconfiguration")) {
			return true;
		}
		return false;
	}
}
