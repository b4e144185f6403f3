/*
 * Runs the Clear Mind skill only when that exact name is passed. When MANA_EXHAUST is not active
 * and MagicCostCheckProcedure accepts a cost of 20 Physical, it strips four effects from the
 * caster and then sets a 400-tick MANA_EXHAUST cooldown.
 */
package net.cynevo.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.cynevo.init.CynevoModMobEffects;

public class DualMindAttackProcedure {
	/**
	 * Clear Mind frees the caster from amnesia, the curse, nausea and blindness.
	 */
	public static void execute(Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The cost check comes last in the condition, so it is reached only for the right skill
		// name and when no cooldown is active.
		if (Skill.equals("Clear Mind") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(CynevoModMobEffects.AMNESIA.get());
				_entity.m_21195_(CynevoModMobEffects.CURSED.get());
				_entity.m_21195_(MobEffects.f_19604_);
				_entity.m_21195_(MobEffects.f_19610_);
			}
			// The cooldown is set only on the server side. A non-living entity gets through the
			// cooldown test but receives neither effect change.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
	}
}
