/*
 * Runs one flow tick when m_6084_ is true. MagicCostCheckProcedure is called with FlowCost and
 * "Physical". On success FlowPowerActiveProcedure runs; on failure FlowMethodActive is set false
 * first and then FlowPowerActiveProcedure runs.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class FlowMethodProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6084_())) {
			if ((MagicCostCheckProcedure.execute(entity,
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).FlowCost,
					"Physical"))) {
				FlowPowerActiveProcedure.execute(world, entity);
				CynevoMod.LOGGER.debug("Flow Power Activated");
			} else {
				{
					// The flag is cleared before the call, so FlowMethodActive is already false
					// when FlowPowerActiveProcedure runs after a failed cost check.
					boolean _setval = false;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FlowMethodActive = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				FlowPowerActiveProcedure.execute(world, entity);
				CynevoMod.LOGGER.debug("Flow Tick Canceled");
			}
		}
	}
}
