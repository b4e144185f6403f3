/*
 * Runs one of four spirit knight skills, chosen by an exact, case-sensitive match on the skill
 * name. Any other name does nothing. Each skill needs the caster to lack MANA_EXHAUST and to pass
 * its own mana cost check. Unlike the elemental spirit spells, damage and durations here are fixed
 * and use no spirit multiplier. Each skill ends by applying MANA_EXHAUST, so a second skill in the
 * same call would fail its exhaust test.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;

public class SpiritKnightAttackProcedure {
	/**
	 * Spirit knight magic: Al Clarista empowers the caster, Al Clauseria shoots its bolt, Al Cranvel strikes and throws back
	 * everything within 5 blocks, Ul Gora sets everything within 6 blocks ablaze.
	 */
	public static void execute(LevelAccessor world, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The exhaust test runs before the 20 Physical cost check, so no cost check happens while
		// the caster is exhausted.
		if (Skill.equals("Al Clarista") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			// The caster receives two vanilla effects for 200 ticks, at amplifiers 2 and 1, which
			// are levels III and II. Both are added only on the server.
			if (entity instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
				_affected.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 2));
			if (entity instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
				_affected.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		if (Skill.equals("Al Clauseria") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 25, "Physical")) {
			if (world instanceof ServerLevel _level) {
				Entity _shot = CynevoModEntities.AL_CLAUSERIA_PROJECTILE.get().m_20615_(_level);
				if (_shot instanceof Projectile _projectile) {
					_projectile.m_5602_(entity);
					_projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					// The bolt launches from just below eye height at speed 2.5 along the look
					// vector, with a fixed base damage of 10.
					_projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2.5f, 0);
					if (_projectile instanceof AbstractArrow _arrow)
						_arrow.m_36781_(10);
					_level.m_7967_(_projectile);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 150, 0, false, false));
		}
		if (Skill.equals("Al Cranvel") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// A cube inflated 5 blocks around the feet is searched nearest first. Every living
				// entity except the caster takes a flat 10 light damage.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_light_damage"))), entity), (float) (10));
						// Targets are thrown by half their horizontal offset plus 0.5 upward. A
						// target 4 blocks west is given x motion of -2.
						_target.m_20256_(new Vec3((_target.m_20185_() - entity.m_20185_()) / 2, 0.5, (_target.m_20189_() - entity.m_20189_()) / 2));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 150, 0, false, false));
		}
		// This skill is paid in Fire instead of Physical, and it costs the least of the four.
		if (Skill.equals("Ul Gora") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 15, "Fire")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_fire_damage"))), entity), (float) (6));
						// Besides 6 fire damage, each target is set on fire for 5 seconds.
						_target.m_20254_(5);
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 120, 0, false, false));
		}
	}
}
