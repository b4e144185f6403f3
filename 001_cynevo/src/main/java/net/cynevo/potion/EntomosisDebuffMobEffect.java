/*
 * Defines a harmful MobEffect whose m_6742_ passes the affected entity to
 * EntomosisDebuffOnEffectActiveTickProcedure, ignoring the amplifier. m_6584_ returns true for
 * every duration and amplifier, so it never varies with either.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.procedures.EntomosisDebuffOnEffectActiveTickProcedure;

public class EntomosisDebuffMobEffect extends MobEffect {
	public EntomosisDebuffMobEffect() {
		super(MobEffectCategory.HARMFUL, -10079488);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EntomosisDebuffOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
