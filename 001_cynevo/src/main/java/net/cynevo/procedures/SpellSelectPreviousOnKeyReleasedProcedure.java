/*
 * Decrements SpellSelect with no upper check, so 9 becomes 8, then resets any result at or below 0
 * to 6; for example, 0 becomes -1 and then 6. The lowered value is written and synced before the
 * reset check reads it back, so a wrap syncs twice.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Moves SpellSelect back one slot: 3 becomes 2. From 1 it first drops to 0 and is then reset to 6.
 */
public class SpellSelectPreviousOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect - 1;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpellSelect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect <= 0) {
			{
				double _setval = (double) 6;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpellSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
