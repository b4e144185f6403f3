package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class FlowMethodTickCallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6084_())) {
			// run the next flow tick 20 server ticks later, if the entity is still alive
			CynevoMod.queueServerWork(20, () -> {
				// Alive is checked again because the entity may have died during the 20-tick wait.
				if ((entity.m_6084_())) {
					FlowMethodTickProcedure.execute(world, entity);
					if (CynevoModVariables.MapVariables.get(world).debugActive) {
						CynevoMod.LOGGER.debug("Flow Tick Called");
					}
				}
			});
		}
	}
}
