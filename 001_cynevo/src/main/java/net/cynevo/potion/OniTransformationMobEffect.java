/*
 * Defines a beneficial MobEffect that passes the entity's level and the entity to two procedures.
 * m_6385_ calls OniTransformationEffectStartedProcedure and m_6386_ calls
 * OniTransformationEffectExpiresProcedure. In each case the superclass method with the same
 * arguments runs first, so MobEffect's own handling is kept and happens before the procedure.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.OniTransformationEffectStartedProcedure;
import net.cynevo.procedures.OniTransformationEffectExpiresProcedure;

public class OniTransformationMobEffect extends MobEffect {
	public OniTransformationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		OniTransformationEffectStartedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		OniTransformationEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}
