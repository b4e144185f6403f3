/*
 * Runs the NPC's periodic healing and attack, with all state kept in its persistent data. A
 * TickUpd counter limits the work to every 20th call, and a Mana value pays for each action.
 * Healing is decided first, a large heal when low or a small one otherwise. Only after that does
 * the attack spend the Mana that is left on the mob's current target within reach. The
 * MANA_EXHAUST effect blocks both healing and the attack.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.init.CynevoModMobEffects;

public class FelixArgyleTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			// The shared NPC update runs on every call, not only on the 20th.
			NpcTickUpdateProcedure.execute(world, x, y, z, entity);
			entity.getPersistentData().m_128347_("TickUpd", (entity.getPersistentData().m_128459_("TickUpd") + 1));
			// Heals and attacks once every 20 ticks, paid for with mana
			if (entity.getPersistentData().m_128459_("TickUpd") >= 20) {
				// Resetting to 0 makes the counter count up to 20 again, so the block below runs
				// once per 20 calls.
				entity.getPersistentData().m_128347_("TickUpd", 0);
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
					// Big heal: 20 Mana buys +45 when m_21223_ is under half of m_21233_. Example:
					// Mana 25 and 30 of 100 become Mana 5 and 75. On the next cycle the small heal
					// spends those 5 to reach 85.
					if (entity.getPersistentData().m_128459_("Mana") >= 20
							&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) / 2) {
						entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("Mana") - 20));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, x, y, z, 15, 2, 2, 2, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 15, 2, 2, 2, 1);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + 45));
					} else if (entity.getPersistentData().m_128459_("Mana") >= 5
							&& (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21233_() : -1)) {
						// The small heal is tried only when the big one wasn't taken. Every branch
						// checks Mana before subtracting, so no step takes more than the amount it
						// just checked.
						entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("Mana") - 5));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175827_, x, y, z, 15, 2, 2, 2, 1);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21223_() : -1) + 10));
					}
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The box is a point at the entity's own position grown by 2.5 each
							// way, a 5-block cube. The particles use x, y, z instead.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Mana is read again here, after healing has spent its share. With
								// 25 Mana and a big heal only 5 remain, so no attack lands. The
								// target shows up at most once in the list, so there is at most
								// one 20-point hit per cycle.
								if (entity.getPersistentData().m_128459_("Mana") >= 10
										&& entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
									if (entity instanceof FelixArgyleEntity animatable)
										animatable.setAnimation("animation.felixargyle.attack");
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("cynevo:magic_water_damage"))), entity), 20);
									entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("Mana") - 10));
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 15, 1, 2, 1, 1);
								}
							}
						}
					}
				}
			}
		}
	}
}
