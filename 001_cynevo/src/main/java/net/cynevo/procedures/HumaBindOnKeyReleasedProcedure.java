/*
 * Fires one of four ice projectiles chosen by Skill, with the stronger three gated by HumaLevel.
 * Two factors computed up front shape every cast: a cooldown factor from WaterSP and a damage
 * factor from WaterAffinityPoints and WaterSP. Each branch checks for MANA_EXHAUST and runs
 * MagicCostCheckProcedure with the Water element last. It spawns the projectile on a server level
 * and then sets MANA_EXHAUST for its base duration times the cooldown factor.
 */
package net.cynevo.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class HumaBindOnKeyReleasedProcedure {
	/**
	 * Casts the Huma (ice) spell named by Skill, shooting its projectile. MANA_EXHAUST is the shared cooldown.
	 */
	public static void execute(LevelAccessor world, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The cooldown factor falls as WaterSP rises and reaches 0 at 50 points, which makes every
		// cooldown zero ticks.
		double CDReduction = 0;
		double damageMod = 0;
		// Ice magic follows Water: each WaterSP point takes two percent off the cooldown.
		CDReduction = 1 - ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 2) / 100;
		// Example: 4 affinity points and 5 WaterSP give 1 + 0.2 + 0.1 = 1.3, so Huma deals 3.9
		// base damage and Al Huma 15.6.
		damageMod = 1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints * 0.05 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 0.02;
		// Huma uses cost 5, base damage 3 and a 40-tick cooldown. The later spells use costs of
		// 15, 20 and 30, damage of 5, 8 and 12, and cooldowns of 120, 200 and 250 ticks.
		if (Skill.equals("Huma") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 5, "Water")) {
			if (world instanceof ServerLevel _level) {
				// Creates the projectile entity without adding it to the world yet.
				Entity _shot = CynevoModEntities.HUMA_PROJECTILE_1.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					// The caster is recorded as the projectile's owner before launch.
					_projectile.m_5602_(entity);
					// The projectile starts at the caster's eye height less 0.1, so it leaves from
					// the face.
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					// Launched along the look vector at speed 2 with no spread.
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					// Base damage is set only when the projectile is an arrow type; other
					// projectiles keep their own damage.
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(3 * damageMod);
					// Added to the level only after owner, position, motion and damage are in
					// place.
					_level.m_7967_(_projectile);
				}
			}
			// Example: with the factor at 0.8, (int)(0.8 * 40) gives 32 ticks; the cast truncates
			// toward zero.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 40), 0, false, false));
		}
		// El, Ul and Al Huma need HumaLevel 2, 3 and 4.
		if (Skill.equals("El Huma")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaLevel >= 2 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 15, "Water")) {
			// Same launch as Huma using the El Huma entity; only damage, cost and cooldown differ.
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.EL_HUMA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(5 * damageMod);
					_level.m_7967_(_projectile);
				}
			}
			// Base cooldown of 120 ticks, scaled by the same factor.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 120), 0, false, false));
		}
		if (Skill.equals("Ul Huma")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaLevel >= 3 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Water")) {
			// Same launch again with the Ul Huma entity, which needs HumaLevel 3.
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.UL_HUMA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(8 * damageMod);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 200), 0, false, false));
		}
		if (Skill.equals("Al Huma")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaLevel >= 4 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 30, "Water")) {
			// The strongest spell needs HumaLevel 4 and takes the 250-tick base cooldown below.
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.AL_HUMA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(12 * damageMod);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 250), 0, false, false));
		}
	}
}
