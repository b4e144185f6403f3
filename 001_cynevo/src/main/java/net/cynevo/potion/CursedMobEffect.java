/*
 * Defines a harmful MobEffect whose m_6742_ calls CursedActiveTickConditionProcedure with no
 * arguments, so the entity and the amplifier are not passed on. m_6584_ returns true for every
 * duration and amplifier.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.procedures.CursedActiveTickConditionProcedure;

public class CursedMobEffect extends MobEffect {
	public CursedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CursedActiveTickConditionProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
