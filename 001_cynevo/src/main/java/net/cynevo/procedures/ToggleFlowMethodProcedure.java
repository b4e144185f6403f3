/*
 * Switches the flow method on or off using the entity's capability values. It turns on only when
 * FlowMethodActive is false, FlowMethodLevel is above 0 and Mana is at least FlowCost, and then
 * runs FlowMethodTickProcedure. Every other case, including a call while already active, turns it
 * off and runs AttributeUpdateProcedure and then FlowPowerActiveProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ToggleFlowMethodProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, level 1 with Mana 10 and FlowCost 10 turns it on, while Mana 9 falls to the
		// off branch even when the method is already off, so the off procedures still run.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive) == false
				&& (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodLevel) > 0
						&& ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana) >= ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowCost))) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The flag is set and synced before FlowMethodTickProcedure runs.
			FlowMethodTickProcedure.execute(world, entity);
		} else {
			{
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowMethodActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AttributeUpdateProcedure.execute(world, entity);
			FlowPowerActiveProcedure.execute(world, entity);
		}
	}
}
