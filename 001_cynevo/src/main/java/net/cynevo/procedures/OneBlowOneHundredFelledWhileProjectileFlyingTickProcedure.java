/*
 * Calls m_20242_(true) on the immediate source entity and queues a delayed task through
 * CynevoMod.queueServerWork; a null entity does nothing.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class OneBlowOneHundredFelledWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// remove the projectile on the server after 400 ticks
		CynevoMod.queueServerWork(400, () -> {
			// The task keeps the entity reference, so this check runs against the same entity when
			// the delay ends, and each call queues its own task.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
