/*
 * Moves AuthoritySlotSelect one step on each call and wraps it at the ends, keeping it in the 1 to
 * 4 range that AuthoritySlotSelectProcedure maps to a slot name. Every change is written through
 * the capability and synced at once.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AuthoritySlotCycleOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Cycles the selected authority slot through 1..4, backwards while sneaking
		if (!entity.m_6144_()) {
			{
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect
						+ 1);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlotSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 5)) {
				{
					double _setval = 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AuthoritySlotSelect = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Backward step: 1 becomes 0 and is then rewritten as 4. These whole-number doubles stay
		// exact, so the == tests on them are reliable.
		if (entity.m_6144_()) {
			{
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect
						- 1);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlotSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlotSelect == 0)) {
				{
					double _setval = 4;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AuthoritySlotSelect = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
