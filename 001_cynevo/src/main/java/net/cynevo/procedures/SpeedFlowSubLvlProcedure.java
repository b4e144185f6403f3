/*
 * Lowers the entity's FlowSpeedLevel through the player-variables capability, writing the new
 * value and calling syncPlayerVariables inside ifPresent. Every branch reads the capability again.
 * When it is absent, orElse supplies a new PlayerVariables for the read, but ifPresent writes
 * nothing, so such an entity is left unchanged. Matching is exact equality on a double, so a value
 * such as 2.5, 6 or -1 matches no branch and stays as it is.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Steps FlowSpeedLevel down by one per call, from 5 to 0, and wraps from 0 back to 5 only when
 * SwordPower is at least 2400.
 */
public class SpeedFlowSubLvlProcedure {
	/**
	 * Only one branch runs per call because of the else-if chain, so 3 becomes 2 and stops there
	 * rather than falling on down to 0.
	 */
	public static void execute(Entity entity) {
		// A null entity returns with nothing read or written.
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 5) {
			{
				double _setval = (double) 4;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 4) {
			{
				double _setval = (double) 3;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 3) {
			{
				double _setval = (double) 2;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 2) {
			{
				double _setval = (double) 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 1) {
			{
				double _setval = (double) 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowSpeedLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Reached only when the value is none of 1 to 5; this inner check limits the wrap to
			// exactly 0.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel == 0) {
				// At 0 with SwordPower below 2400, the level stays at 0.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).SwordPower >= 2400) {
					{
						// Example: FlowSpeedLevel 0 with SwordPower 2400 becomes 5, while
						// SwordPower 2399 leaves it at 0.
						double _setval = (double) 5;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.FlowSpeedLevel = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
	}
}
