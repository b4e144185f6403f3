/*
 * Sets SlothLevel to exactly 2 whatever its current value, then syncs it. Nothing changes for a
 * null entity or one without the capability.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothLevel2CommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SlothLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
