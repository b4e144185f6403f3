/*
 * Charges 10 through MiasmaCostCheckProcedure and, only when that returns true, hits each living
 * entity near the caster except the caster with 6 magic_dark_damage credited to the caster, then
 * pushes it outward.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InvisibleSeparateProcedure {
	/**
	 * Invisible Providence: unseen hands shove every entity within 5 blocks away from the caster, for 10 Miasma.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MiasmaCostCheckProcedure.execute(entity, 10)) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box grows 5 blocks each way, so it is a cube rather than a sphere,
				// and the list is sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _target) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_dark_damage"))), entity), (float) (6));
						// The push is half the horizontal offset from the caster plus 0.3 upward:
						// a target 4 blocks east gets (2, 0.3, 0), so farther targets are thrown
						// harder.
						_target.m_20256_(new Vec3((_target.m_20185_() - entity.m_20185_()) / 2, 0.3, (_target.m_20189_() - entity.m_20189_()) / 2));
					}
				}
			}
		}
	}
}
