/*
 * Applies nine status effects to a living entity, four from CynevoModMobEffects and five from
 * MobEffects. Each lasts 2 ticks, with the ambient and visible flags both false. Because the
 * duration is so short, the effects hold only while this keeps being called, and they run out
 * within about two ticks after the calls stop.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;

public class StasisActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Every effect sits behind the same instanceof and m_9236_().m_5776_() test. A non-living
		// entity, or one for which m_5776_() returns true, gets none of them.
		if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.m_9236_().m_5776_())
			_livingEntity4.m_7292_(new MobEffectInstance(CynevoModMobEffects.AMNESIA.get(), 2, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity8 && !_livingEntity8.m_9236_().m_5776_())
			_livingEntity8.m_7292_(new MobEffectInstance(CynevoModMobEffects.WINDED.get(), 2, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity12 && !_livingEntity12.m_9236_().m_5776_())
			_livingEntity12.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 2, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity16 && !_livingEntity16.m_9236_().m_5776_())
			_livingEntity16.m_7292_(new MobEffectInstance(CynevoModMobEffects.OD_SHIELD_COOLDOWN.get(), 2, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity20 && !_livingEntity20.m_9236_().m_5776_())
			_livingEntity20.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 2, 0, false, false));
		// Amplifier 9 means effect level 10, used here and for f_19613_ and f_19599_; the other
		// six effects use level 1.
		if (entity instanceof LivingEntity _livingEntity24 && !_livingEntity24.m_9236_().m_5776_())
			_livingEntity24.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 9, false, false));
		if (entity instanceof LivingEntity _livingEntity28 && !_livingEntity28.m_9236_().m_5776_())
			_livingEntity28.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 9, false, false));
		if (entity instanceof LivingEntity _livingEntity32 && !_livingEntity32.m_9236_().m_5776_())
			_livingEntity32.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 2, 0, false, false));
		if (entity instanceof LivingEntity _livingEntity36 && !_livingEntity36.m_9236_().m_5776_())
			_livingEntity36.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 2, 9, false, false));
	}
}
