/*
 * On first spawn, sets HasGreed to true in the entity's player-variables capability and syncs it.
 * An entity without that capability is left unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class RegulusCorneasOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasGreed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
