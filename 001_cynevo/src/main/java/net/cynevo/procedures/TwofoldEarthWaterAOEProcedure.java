/*
 * Hits every entity other than the caster inside a box around (x, y, z) with a pull, a slow and a
 * series of damage hits spread over time. The entity list is taken once and sorted nearest first
 * by m_20238_ against the centre. Each target then gets its own chains of
 * CynevoMod.queueServerWork callbacks. Each callback queues the next only when it runs, so the
 * delays add up: pushes land at 0, 5, 10 … 80 and hits at 0, 20, 40 and 60.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;

public class TwofoldEarthWaterAOEProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The box is built at the centre point with 3.5 passed to m_82400_. The filter accepts any
		// entity, so the caster is found too and is skipped below.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The reference comparison excludes only the caster itself.
			if (entityiterator != entity) {
				// Pull the target toward the centre, repeated every 5 ticks
				entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
				// Each pulled target is slowed.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
				// Sixteen nested callbacks follow the immediate push, each 5 after the one before,
				// giving 17 pushes in all. Each vector is one eighth of the target's current
				// offset from the centre, recomputed when the callback runs. A target 8 east of
				// the centre gets -1 on x, and later pushes shrink as it closes in.
				CynevoMod.queueServerWork(5, () -> {
					entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
					CynevoMod.queueServerWork(5, () -> {
						entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
						CynevoMod.queueServerWork(5, () -> {
							entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
							CynevoMod.queueServerWork(5, () -> {
								entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
								CynevoMod.queueServerWork(5, () -> {
									entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
									CynevoMod.queueServerWork(5, () -> {
										entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
										CynevoMod.queueServerWork(5, () -> {
											entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
											CynevoMod.queueServerWork(5, () -> {
												entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
												CynevoMod.queueServerWork(5, () -> {
													entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
													CynevoMod.queueServerWork(5, () -> {
														entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
														CynevoMod.queueServerWork(5, () -> {
															entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
															CynevoMod.queueServerWork(5, () -> {
																entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
																CynevoMod.queueServerWork(5, () -> {
																	entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
																	CynevoMod.queueServerWork(5, () -> {
																		entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
																		CynevoMod.queueServerWork(5, () -> {
																			entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8));
																			// The last push queues nothing further, so the pull
																			// ends 80 after the cast.
																			CynevoMod.queueServerWork(5,
																					() -> entityiterator.m_20256_(new Vec3((x - entityiterator.m_20185_()) / 8, (y - entityiterator.m_20186_()) / 8, (z - entityiterator.m_20189_()) / 8)));
																		});
																	});
																});
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
				// The first hit is immediate and passes 40 of magic_water_damage. Its type is
				// resolved by resource key from the world's registry access, with the caster
				// attached as the source entity.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_water_damage"))), entity),
						40);
				// Three magic_earth_damage hits follow at 20, 40 and 60 after the cast, passing
				// 20, 20 and 10, so the four amounts sum to 90. Each callback resolves the damage
				// type again when it runs and keeps the captured target and caster.
				CynevoMod.queueServerWork(20, () -> {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_earth_damage"))), entity),
							20);
					CynevoMod.queueServerWork(20, () -> {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_earth_damage"))), entity),
								20);
						CynevoMod.queueServerWork(20, () -> {
							// The final hit passes 10 and ends the damage chain.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_earth_damage"))), entity),
									10);
						});
					});
				});
			}
		}
	}
}
