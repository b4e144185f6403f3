/*
 * Runs one healing spell picked by the Skill string. Each branch needs no MANA_EXHAUST on the
 * caster and a passing MagicCostCheckProcedure call with the Water element. It then heals and sets
 * MANA_EXHAUST as its cooldown. The added heal amounts share one multiplier, computed from
 * WaterAffinityPoints before any branch runs.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class HealingMagicAttackProcedure {
	/**
	 * Healing magic: Heal Self and Major Heal heal the caster, Heal Touch the living entity in front, Heal Aura everyone within
	 * 6 blocks, caster included.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// Example: 4 affinity points give 1.2, so Heal Self restores 7.2, Heal Touch 12 and Heal
		// Aura 4.8 to each entity.
		double healMod = 0;
		// Water affinity strengthens every heal by 5% a point.
		healMod = 1 + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints * 0.05;
		Entity target = null;
		// The cost check is last, so it is evaluated only after the cooldown test passes. Costs
		// rise with power: 10 here, then 15, 25 and 40. Cooldowns run 60, 80, 200 and 400 ticks.
		if (Skill.equals("Heal Self") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 10, "Water")) {
			if (entity instanceof LivingEntity _healed)
				_healed.m_5634_((float) (6 * healMod));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 60, 0, false, false));
		}
		if (Skill.equals("Heal Touch") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 15, "Water")) {
			{
				// The target is the living entity nearest to the point 2 blocks ahead of the eyes, within 2 of it.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2));
				// Sorting by squared distance to that point puts the nearest entity first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is skipped and only the first living match is kept. When none is
					// found, the cost check has already run and the cooldown still applies.
					if (target == null && entityiterator != entity && entityiterator instanceof LivingEntity)
						target = entityiterator;
				}
			}
			if (target != null) {
				if (target instanceof LivingEntity _healed)
					_healed.m_5634_((float) (10 * healMod));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 80, 0, false, false));
		}
		if (Skill.equals("Heal Aura") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 25, "Water")) {
			{
				// Centered on the caster's feet, the box reaches 6 blocks each way. The caster and
				// every living entity in it, hostile or not, is healed.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity _healed)
						_healed.m_5634_((float) (4 * healMod));
					// Each of those entities also gets a 100-tick effect at amplifier 0, applied
					// only on the server side.
					if (entityiterator instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
						_affected.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		if (Skill.equals("Major Heal") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 40, "Water")) {
			// Major Heal sets health straight to maximum instead of adding an amount, so healMod
			// has no effect here.
			if (entity instanceof LivingEntity _healed)
				_healed.m_21153_(_healed.m_21233_());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
	}
}
