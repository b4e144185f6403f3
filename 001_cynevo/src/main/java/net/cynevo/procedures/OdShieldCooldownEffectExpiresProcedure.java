/*
 * Clears the player's OdShieldCooldown flag and syncs the variables; null entities and those
 * lacking the capability are left untouched.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdShieldCooldownEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean odShieldCooldown = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.OdShieldCooldown = odShieldCooldown;
			capability.syncPlayerVariables(entity);
		});
	}
}
