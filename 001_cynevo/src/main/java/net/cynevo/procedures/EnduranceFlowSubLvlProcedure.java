/*
 * Lowers FlowEnduranceLevel by one per call from 5 down to 0 and wraps 0 to 5, the reverse of the
 * cycle in EnduranceFlowAddLvlProcedure. The tests form an else-if chain, so a decrement is never
 * followed by another in the same call. Each write goes through ifPresent and is synced, so a
 * missing capability means no change.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EnduranceFlowSubLvlProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stepping down from any level 1 to 5 ignores SwordPower.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 5) {
			{
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 4) {
			{
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 3) {
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 2) {
			{
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 1) {
			{
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 0
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 3200) {
			{
				// Wrapping from 0 to 5 needs SwordPower of at least 3200, the same threshold the
				// upward cycle uses for 4 to 5. Below it, a call at level 0 leaves the level
				// unchanged.
				double _setval = 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
