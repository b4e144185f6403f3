/*
 * Defines a harmful MobEffect that passes the entity to two procedures. m_6742_ calls
 * StasisActiveTickProcedure, and m_6584_ returns true for every duration and amplifier. m_6386_
 * runs the superclass method first and then StasisEffectExpiresProcedure, so MobEffect's own
 * handling comes before the procedure.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.StasisActiveTickProcedure;
import net.cynevo.procedures.StasisEffectExpiresProcedure;

public class StasisMobEffect extends MobEffect {
	public StasisMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StasisActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		StasisEffectExpiresProcedure.execute(entity);
	}
}
