/*
 * Returns ManadrainSlashAdvWeaponUnlocked from the entity's player-variables capability. A null
 * entity gives false, and an entity without the capability is answered from a new PlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class ManadrainSlashUnlockedCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ManadrainSlashAdvWeaponUnlocked) {
			return true;
		}
		return false;
	}
}
