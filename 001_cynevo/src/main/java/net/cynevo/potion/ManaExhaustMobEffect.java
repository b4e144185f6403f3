/*
 * Defines a harmful MobEffect whose m_6385_ runs the superclass method first and then
 * ManaExhaustEffectStartedappliedProcedure. That procedure takes no arguments, so neither the
 * entity nor the amplifier reaches it.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.ManaExhaustEffectStartedappliedProcedure;

public class ManaExhaustMobEffect extends MobEffect {
	public ManaExhaustMobEffect() {
		super(MobEffectCategory.HARMFUL, -13408513);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		ManaExhaustEffectStartedappliedProcedure.execute();
	}
}
