/*
 * Defers FlowMethodTickProcedure for an entity through CynevoMod's server work queue with a delay
 * of 20, logging each time it runs.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class FlowMethodTickCallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity queues nothing and logs nothing.
		if(entity == null) return;
		CynevoMod.queueServerWork(20, () -> {
			FlowMethodTickProcedure.execute(world, entity);
		CynevoMod.LOGGER.info("Flow Tick Called");
		});
	}
}
