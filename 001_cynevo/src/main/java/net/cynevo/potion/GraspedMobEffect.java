/*
 * Defines a harmful MobEffect tied to two procedures. m_6742_ passes the entity's level, its three
 * coordinates and the entity itself to GraspedActiveTickProcedure, and m_6584_ returns true for
 * any duration and amplifier. m_6386_ runs the superclass method with the same arguments first,
 * then calls GraspedEffectExpiresProcedure with the level and the entity.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.cynevo.procedures.GraspedActiveTickProcedure;
import net.cynevo.procedures.GraspedEffectExpiresProcedure;

public class GraspedMobEffect extends MobEffect {
	public GraspedMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GraspedActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		GraspedEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}
