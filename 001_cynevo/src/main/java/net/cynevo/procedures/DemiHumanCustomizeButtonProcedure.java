/*
 * Cycles demihumancustomization through 0 to 8 on each press, syncing after every write, and wraps
 * back to 0. A null entity is ignored.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DemiHumanCustomizeButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any value of 8 or more resets to 0, so 7 goes to 8 and 8 goes to 0. A stray 7.5 would
		// step to 8.5, then reset on the next press.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).demihumancustomization) >= 8) {
			{
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.demihumancustomization = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				// The new value is read before the write, and a missing capability makes it 1
				// without storing it.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables()).demihumancustomization) + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.demihumancustomization = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
