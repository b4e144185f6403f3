/*
 * Applies four short effects to a living entity when m_5776_ on its level is false: AMNESIA and
 * OD_SHIELD_COOLDOWN at amplifier 0, and MobEffects.f_19613_ and f_19599_ at amplifier 4. Each
 * lasts 20 ticks, is ambient and shows no particles, so the effects run out within 20 ticks once
 * calls stop.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;

public class EntomosisDebuffOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.AMNESIA.get(), 20, 0, true, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 4, true, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.OD_SHIELD_COOLDOWN.get(), 20, 0, true, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 4, true, false));
	}
}
