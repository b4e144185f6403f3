package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModMobEffects;

public class UnseenGraspProcedure {
	/**
	 * Unseen Hand: an invisible hand seizes the living entity in front of the caster for 5 seconds, for 10 Miasma.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		if (MiasmaCostCheckProcedure.execute(entity, 10)) {
			{
				// The target is the living entity nearest to the point 5 blocks ahead of the eyes, within 5 of it.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (target == null && entityiterator != entity && entityiterator instanceof LivingEntity)
						target = entityiterator;
				}
			}
			if (target != null) {
				// GraspedActiveTickProcedure holds the target in front of whoever GrasperID names.
				target.getPersistentData().m_128359_("GrasperID", entity.m_20149_());
				if (target instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
					_affected.m_7292_(new MobEffectInstance(CynevoModMobEffects.GRASPED.get(), 100, 0, false, false));
			}
		}
	}
}
