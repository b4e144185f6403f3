package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VeiledForceLaunchProcedure {
	/**
	 * Veiled Force: hurls the living entity in front into the air, for 8 Miasma.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		if (MiasmaCostCheckProcedure.execute(entity, 8)) {
			{
				// The target is the living entity nearest to the point 5 blocks ahead of the eyes, within 5 of it.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (target == null && entityiterator != entity && entityiterator instanceof LivingEntity)
						target = entityiterator;
				}
			}
			if (target != null)
				target.m_20256_(new Vec3(0, 2, 0));
		}
	}
}
