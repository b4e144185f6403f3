/*
 * Casts one of four two-element spells, chosen by an exact match on the Skill string. A spell runs
 * only when the caster lacks MANA_EXHAUST and the 40-point cost check for its element passes. The
 * skill strings differ, so at most one block runs per call. Three spells hit every living entity
 * within 8 blocks of the caster's feet, and Water + Earth hands a looked-at block to
 * TwofoldEarthWaterAOEProcedure. Each successful cast ends with 400 ticks of MANA_EXHAUST on the
 * caster.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModMobEffects;

public class TwofoldMagicAttackProcedure {
	/**
	 * Twofold magic joins two elements: Fire + Wind burns and blows away everything within 8 blocks, Yin + Yang strikes it with
	 * darkness and light, Water + Earth runs TwofoldEarthWaterAOEProcedure where the caster looks, and Water + Fire scalds with
	 * blinding steam.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The cost check comes last in the && chain, so it is reached only when the skill matches
		// and the caster is not exhausted.
		if (Skill.equals("Fire + Wind") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 40, "Fire")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is grown by 8 each way around the feet. Distance sorting orders the
				// hits, but every living entity in the box except the caster is struck.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_fire_damage"))), entity), (float) (15));
						// After 15 fire damage, the target is set on fire for 8 seconds.
						_target.m_20254_(8);
						// The new velocity replaces the current one and grows with distance. A
						// target 4 blocks east and 2 south of the caster gets (2, 0.6, 1). A
						// target directly above or below gets only the 0.6 lift.
						_target.m_20256_(new Vec3((_target.m_20185_() - entity.m_20185_()) / 2, 0.6, (_target.m_20189_() - entity.m_20189_()) / 2));
					}
				}
			}
			// 400 ticks of exhaust is 20 seconds at 20 ticks per second. Effects are added only on
			// the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
		// Pays with Yin, deals 20 damage of the dark magic type, then adds blindness for 100 ticks
		// and a second effect for 200 ticks.
		if (Skill.equals("Yin + Yang") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 40, "Yin")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_dark_damage"))), entity), (float) (20));
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
		// Pays with Water and runs no area search here. The target block is found by the ray
		// below.
		if (Skill.equals("Water + Earth") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 40, "Water")) {
			{
				// The spell lands on the block 8 blocks along the caster's view, or the first block in the way.
				BlockPos _bp = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(8)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
				// The block coordinates are passed as doubles, so the area procedure receives the
				// block corner, not its centre.
				TwofoldEarthWaterAOEProcedure.execute(world, _bp.m_123341_(), _bp.m_123342_(), _bp.m_123343_(), entity);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
		// The cost check is given the single string "Water, Fire" as its element argument.
		if (Skill.equals("Water + Fire") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 40, "Water, Fire")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						// Deals 12 water-type damage. Blindness lasts 60 ticks, and slowness with
						// amplifier 1, level II, lasts 100 ticks.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_water_damage"))), entity), (float) (12));
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 400, 0, false, false));
		}
	}
}
