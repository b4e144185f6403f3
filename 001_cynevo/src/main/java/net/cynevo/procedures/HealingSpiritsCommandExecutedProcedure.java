/*
 * Toggles the HasSpiritHealing player variable and syncs it, so running it twice restores the
 * starting value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class HealingSpiritsCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The flag is read and negated first, then written inside ifPresent; an entity without
			// the capability is left unchanged.
			boolean _setval = !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritHealing;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasSpiritHealing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
