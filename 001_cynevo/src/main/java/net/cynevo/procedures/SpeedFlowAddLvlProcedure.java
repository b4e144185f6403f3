/*
 * Raises FlowSpeedLevel by one step per call once SwordPower has reached that step's threshold,
 * and wraps level 5 back to 0. The thresholds for reaching levels 1 through 5 are 40, 125, 600,
 * 1600 and 2400. SwordPower is only read, never reduced. Each new level is written through the
 * capability and then synced.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SpeedFlowAddLvlProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because the branches form an else-if chain keyed on the current level, one call advances
		// at most one level. For example, with level 2 and SwordPower 2000, one call gives 3 and a
		// second call gives 4.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 0
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 40) {
			double _setval = 1;
			// If the capability is absent, the checks above read a default PlayerVariables and
			// this ifPresent writes nothing.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 1
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 125) {
			double _setval = 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 2
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 600) {
			double _setval = 3;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 3
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 1600) {
			double _setval = 4;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 4
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 2400) {
			double _setval = 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel) == 5) {
			// Level 5 resets to 0 with no SwordPower check. A level below 5 whose threshold is
			// unmet, such as 1 with SwordPower 100, matches no branch and is left as is. So does
			// any value outside 0 to 5, since the double is compared with ==.
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowSpeedLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
