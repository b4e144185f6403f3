/*
 * Sets the three flow attributes of a living entity from the player's flow levels when the flow
 * method is active, and to 0 when it is not. It then hands off to AttributeUpdateProcedure and
 * logs a debug line if the world's debugActive flag is on.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModAttributes;
import net.cynevo.network.CynevoModVariables;

public class FlowPowerActiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each attribute is written only if the entity's attribute map holds it. The scales differ
		// per attribute: power is level times 4, speed level times 0.03 and endurance level times
		// 10, so levels 3, 5 and 2 give 12, 0.15 and 20.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive == true) {
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.POWER_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.POWER_FLOW.get()).m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel * 4);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.SPEED_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.SPEED_FLOW.get())
						.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel * 0.03);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get())
						.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowEnduranceLevel * 10);
		}
		// The flag is read again, but nothing in between changes it, so exactly one of the two
		// branches runs.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive == false) {
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.POWER_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.POWER_FLOW.get()).m_22100_(0);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.SPEED_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.SPEED_FLOW.get()).m_22100_(0);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()))
				_entity.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()).m_22100_(0);
		}
		// Runs after the attribute writes in either branch, and also for non-living entities,
		// where no attribute was touched.
		AttributeUpdateProcedure.execute(world, entity);
		if ((CynevoModVariables.MapVariables.get(world).debugActive) == true) {
			CynevoMod.LOGGER.debug("FlowPowerActiveCalled");
		}
	}
}
