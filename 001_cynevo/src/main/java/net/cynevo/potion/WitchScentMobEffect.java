/*
 * Defines a harmful MobEffect whose m_6386_ runs the superclass method with the same arguments and
 * then passes the entity to WitchScentEffectExpiresProcedure. The amplifier is not passed on.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.WitchScentEffectExpiresProcedure;

public class WitchScentMobEffect extends MobEffect {
	public WitchScentMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750055);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		WitchScentEffectExpiresProcedure.execute(entity);
	}
}
