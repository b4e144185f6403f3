/*
 * Writes the entity's three flow attributes from the capability's flow levels, then calls
 * AttributeUpdateProcedure on every non-null call. While FlowMethodActive is true, the values
 * passed to m_22100_ are power level times 2, speed level times 0.02 and endurance level times 4.
 * For example, levels 3, 5 and 1 give 6, 0.1 and 4. While the flag is false, all three attributes
 * are set to 0.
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
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive) {
			// Each attribute is written only when m_22171_ finds it on the entity's attribute map,
			// which also requires a LivingEntity, so the ternary below never yields null.
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.POWER_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.POWER_FLOW.get()) : null)
						.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel * 2);
			}
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.SPEED_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.SPEED_FLOW.get()) : null)
						.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel * 0.02);
			}
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()) : null)
						.m_22100_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowEnduranceLevel * 4);
			}
		}
		// The inactive branch zeroes the same three attributes, undoing any values the active
		// branch wrote earlier.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FlowMethodActive) {
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.POWER_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.POWER_FLOW.get()) : null).m_22100_(0);
			}
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.SPEED_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.SPEED_FLOW.get()) : null).m_22100_(0);
			}
			if ((entity instanceof LivingEntity _livEntity && _livEntity.m_21204_().m_22171_(CynevoModAttributes.ENDURANCE_FLOW.get()))) {
				(entity instanceof LivingEntity rentity22 ? rentity22.m_21051_(CynevoModAttributes.ENDURANCE_FLOW.get()) : null).m_22100_(0);
			}
		}
		// Called after the attributes are written, in both the active and the inactive state.
		AttributeUpdateProcedure.execute(world, entity);
		// Debug logging depends on the world-wide debugActive map variable.
		if (CynevoModVariables.MapVariables.get(world).debugActive)
			CynevoMod.LOGGER.debug("FlowPowerActiveCalled");
	}
}
