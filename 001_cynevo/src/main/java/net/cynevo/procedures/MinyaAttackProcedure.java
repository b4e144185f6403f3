/*
 * Casts one Yin spell named by the Skill string. The name is compared with equals, so names are
 * case-sensitive and an unknown name does nothing. Each branch checks the name, then that the
 * caster is not under MANA_EXHAUST, and only then calls MagicCostCheckProcedure. A passing branch
 * does its effect and then sets MANA_EXHAUST as the cooldown. Unlike JiwaldAttackProcedure, no
 * player stats scale damage or cooldown here, and no animation is played.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;

public class MinyaAttackProcedure {
	/**
	 * Minya shoots one crystal, El Minya a volley of 3 and Ul Minya of 6. Murak makes the caster light: slow falling and
	 * jump boost III for 10 seconds.
	 */
	public static void execute(LevelAccessor world, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// Minya costs 10 Yin and leaves a 60-tick cooldown. The projectile is created only in a
		// ServerLevel, with the caster as owner.
		if (Skill.equals("Minya") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 10, "Yin")) {
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.MINYA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					// The fixed value 6 is set only if MINYA_PROJECTILE is an AbstractArrow, and
					// it is the same for all three crystal spells.
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(6);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 60, 0, false, false));
		}
		if (Skill.equals("El Minya") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Yin")) {
			// El Minya costs 20 Yin and spawns 3 separate projectiles from the same point within
			// one call, then sets a 120-tick cooldown.
			for (int index0 = 0; index0 < 3; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity _shot = CynevoModEntities.MINYA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						// The last argument is 12 here but 0 for the single Minya shot; that is
						// the only launch difference between a volley and the single cast.
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 12);
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(6);
						_level.m_7967_(_projectile);
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 120, 0, false, false));
		}
		// Ul Minya doubles the volley to 6 projectiles, for 30 Yin and a 200-tick cooldown.
		if (Skill.equals("Ul Minya") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 30, "Yin")) {
			for (int index0 = 0; index0 < 6; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity _shot = CynevoModEntities.MINYA_PROJECTILE.get().m_20615_(_level);
					if (_shot instanceof Projectile _projectile) {
						_projectile.m_5602_(entity);
						_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 12);
						if (_projectile instanceof AbstractArrow _arrow)
							_arrow.m_36781_(6);
						_level.m_7967_(_projectile);
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		// Murak costs 15 Yin and spawns nothing. It only gives the caster two 200-tick effects, at
		// amplifier 0 and amplifier 2, where the caster's level reports m_5776_ false.
		if (Skill.equals("Murak") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 15, "Yin")) {
			if (entity instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
				_affected.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0));
			if (entity instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
				_affected.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 2));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
	}
}
