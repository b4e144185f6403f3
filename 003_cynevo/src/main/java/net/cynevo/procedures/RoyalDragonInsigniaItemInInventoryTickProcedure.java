/*
 * Keeps three effects on a living entity: GATE_COLLECTION, MobEffects.f_19606_ and
 * MobEffects.f_19595_, each added for 100 ticks at amplifier 0 only when the entity lacks it and
 * _entity.m_9236_().m_5776_() is false. An effect that is still active is not refreshed, so it is
 * reapplied only after it ends.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;

public class RoyalDragonInsigniaItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity fails both instanceof tests, so no effect is applied to it.
		if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((CynevoModMobEffects.GATE_COLLECTION.get())))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((CynevoModMobEffects.GATE_COLLECTION.get()), 100, 0, true, false));
		}
		if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffects.f_19606_)))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 0, true, false));
		}
		if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((MobEffects.f_19595_)))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 100, 0, true, false));
		}
	}
}
