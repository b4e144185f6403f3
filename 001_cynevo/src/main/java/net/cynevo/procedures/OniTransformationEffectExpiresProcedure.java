/*
 * Handles the end of the Oni transformation effect. It clears and syncs OniTransformationEnabled,
 * then runs AttributeUpdateProcedure straight away. It also queues a task with a delay of 10 that
 * applies exhaustion penalties, unless the entity has ONI_TRANSFORMATION again by the time the
 * task runs.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class OniTransformationEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final boolean _setval = false;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).OniTransformationEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Apply the exhaustion penalties only if the transformation was not renewed in the meantime
		CynevoMod.queueServerWork(10, () -> {
			// Because of the delay, a transformation that is re-applied right after expiry is
			// caught here, and no penalties are given.
			if (!((entity instanceof LivingEntity _livEnt15) && _livEnt15.m_21023_((MobEffect) CynevoModMobEffects.ONI_TRANSFORMATION.get()))) {
				// MANA_EXHAUST runs for 400 at amplifier 0. The two vanilla effects below also run
				// for 400, at amplifier 1. Each effect is added only when the m_5776_ check on the
				// entity's level is false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 400, 1, false, false));
			}
		});
		// This runs at once, not inside the queued task, so attributes are updated before any
		// penalty is applied.
		AttributeUpdateProcedure.execute(world, entity);
	}
}
