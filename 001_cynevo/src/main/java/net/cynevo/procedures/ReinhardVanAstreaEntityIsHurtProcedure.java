/*
 * On each hit, this entity reapplies a set of effects to itself and strips others. It gives itself
 * MobEffects.f_19600_, calls m_20095_ when m_6060_ holds, and adds a one-tick f_19601_ when
 * m_20069_ holds. If any one of five listed effects is present, it removes all five, and it also
 * removes the mod's CURSED effect. It then queues a delayed task through
 * CynevoMod.queueServerWork.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.init.CynevoModMobEffects;

public class ReinhardVanAstreaEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Effects are added only when m_5776_ on the entity's level returns false. The f_19600_
		// effect runs 101 ticks at amplifier 2 and is applied again on every hit.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 101, 2, (true), (true)));
		if (entity.m_6060_())
			entity.m_20095_();
		// Both conditions must hold: m_20069_ true, and a LivingEntity whose level's m_5776_ is
		// false. The effect lasts a single tick at amplifier 3.
		if (entity.m_20069_() && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 3));
		// A match on any one of the five effects runs all five removal calls, so one match clears
		// the whole group.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21023_(MobEffects.f_19614_) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(MobEffects.f_19597_) : false)
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(MobEffects.f_19610_) : false)
				|| (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(MobEffects.f_19613_) : false)
				|| (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(MobEffects.f_19615_) : false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19610_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
		}
		// CURSED is checked on its own, so it is removed even when none of the five grouped
		// effects is present.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CynevoModMobEffects.CURSED.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CynevoModMobEffects.CURSED.get());
		}
		// The delay is (int)(20 + random * 100), which gives a whole number from 20 to 119. For
		// example, a random value of 0.5 gives 70.
		CynevoMod.queueServerWork((int) (20.0 + Math.random() * 100.0), () -> {
			if ((Math.random() < 0.0) && entity.m_6084_()) {
				if (!(world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.DISABLE_PHOTON))) {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								("photon fx photon:dragonswordburst entity @s"));
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) 200);
						world.m_7106_(ParticleTypes.f_123766_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 0, 1, 0);
					}
				}
			}
		});
	}
}
