/*
 * Advances FlowEnduranceLevel by one step per call, gated by SwordPower thresholds, and wraps from
 * 5 back to 0. Each test reads the player-variables capability afresh and falls back to a blank
 * PlayerVariables when it is absent. In that case the ifPresent writes are skipped and nothing
 * changes. Every write is followed by syncPlayerVariables so the new level is propagated.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EnduranceFlowAddLvlProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else-if chain allows only one step per call. With separate ifs, setting 1 would let
		// the next test see 1 and cascade, so a player at 0 with SwordPower 3200 would jump
		// straight to 5. Levels 1 to 5 need SwordPower 80, 200, 640, 1900 and 3200. A level
		// outside 0 to 5, or a fractional one, matches no branch and stays unchanged.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 0
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 80) {
			{
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 1
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 200) {
			{
				double _setval = 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 2
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 640) {
			{
				double _setval = 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 3
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 1900) {
			{
				double _setval = 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 4
				&& entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).SwordPower >= 3200) {
			{
				double _setval = 5;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).FlowEnduranceLevel == 5) {
			{
				// Level 5 resets to 0 with no SwordPower check, which turns the sequence into a
				// cycle.
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowEnduranceLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
