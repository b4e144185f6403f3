/*
 * Advances the player's flow power level by at most one step per call. Each step is gated on
 * SwordPower reaching a threshold, and a level of 5 wraps back to 0. Both values live in the
 * player variables capability, and every change is synced. SwordPower is only read, never spent,
 * so a player with a high SwordPower still needs several calls to climb. For example, at level 2
 * with SwordPower 1000 one call gives level 3, and a second call gives level 4.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class PowerFlowAddLvlProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The first branch that matches wins, so only one level change can happen per call.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 0
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) >= 20)) {
			// The jump from 0 to 1 needs SwordPower of at least 20. The later thresholds are 80,
			// 250, 800 and 2000.
			double _setval = (double) 1;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 1
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) >= 80)) {
			// This is the step from level 1 to level 2 and needs SwordPower of 80 or more.
			double _setval = (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 2
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) >= 250)) {
			// This is the step from level 2 to level 3 and needs SwordPower of 250 or more.
			double _setval = (double) 3;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 3
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) >= 800)) {
			// This is the step from level 3 to level 4 and needs SwordPower of 800 or more.
			double _setval = (double) 4;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 4
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower) >= 2000)) {
			// Level 5 is the highest and needs SwordPower of 2000 or more.
			double _setval = (double) 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel) == 5) {
			// From level 5 the next call resets to 0 with no SwordPower check, so the cycle can
			// start again. A level outside 0–5 matches no branch and is left as it is.
			double _setval = (double) 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowPowerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
