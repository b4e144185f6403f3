/*
 * Defines a MobEffect in the harmful category that hands the affected entity to two procedures.
 * m_6385_ calls OdShieldCooldownEffectStartedProcedure and m_6386_ calls
 * OdShieldCooldownEffectExpiresProcedure. Each override calls the superclass method with the same
 * arguments before its procedure, so MobEffect's own handling still runs.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.OdShieldCooldownEffectStartedProcedure;
import net.cynevo.procedures.OdShieldCooldownEffectExpiresProcedure;

public class OdShieldCooldownMobEffect extends MobEffect {
	public OdShieldCooldownMobEffect() {
		super(MobEffectCategory.HARMFUL, -16724788);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		OdShieldCooldownEffectStartedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		OdShieldCooldownEffectExpiresProcedure.execute(entity);
	}
}
