/*
 * Sets the entity's OdShieldCooldown flag to true and syncs player variables; an entity without
 * the player-variables capability is left unchanged, because the write runs only inside ifPresent.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class OdShieldCooldownEffectStartedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OdShieldCooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
