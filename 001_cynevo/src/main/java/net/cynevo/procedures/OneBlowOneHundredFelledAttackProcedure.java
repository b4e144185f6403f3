/*
 * Casts the Hundred Felled skill: once the mana-exhaust and cost checks pass, a slash projectile
 * is spawned from the caster, and the exhaustion effect is applied as a cooldown.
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

public class OneBlowOneHundredFelledAttackProcedure {
	/**
	 * Hundred Felled sends the One Blow One Hundred Felled slash; its flying tick keeps it airborne for 400 ticks.
	 */
	public static void execute(LevelAccessor world, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The cost check runs last, so it is reached only for the right skill name on a caster
		// without MANA_EXHAUST. Non-living casters skip the effect test.
		if (Skill.equals("Hundred Felled") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 25, "Physical")) {
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.ONE_BLOW_ONE_HUNDRED_FELLED.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(20);
					_level.m_7967_(_projectile);
				}
			}
			// The effect lasts 300 ticks (15 seconds). It is applied outside the spawn block, so a
			// cast that spawns no projectile still triggers it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 300, 0, false, false));
		}
	}
}
