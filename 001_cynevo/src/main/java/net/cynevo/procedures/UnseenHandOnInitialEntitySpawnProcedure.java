/*
 * Schedules a call of m_146870_ on the given entity through CynevoMod.queueServerWork with a delay
 * of 800. The call is made only if the m_5776_ check on its level is false when the callback runs;
 * a null entity schedules nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class UnseenHandOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CynevoMod.queueServerWork(800, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
