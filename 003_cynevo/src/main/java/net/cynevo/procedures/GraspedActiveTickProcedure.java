/*
 * Each call looks for the entity whose m_20149_ equals this entity's stored GrasperID. It moves
 * this entity to a point taken from that grasper, zeroes f_19789_ and calls m_20242_(true). If no
 * match is found, nothing changes.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GraspedActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity grasper = null;
		double grasperX = 0;
		double grasperY = 0;
		double grasperZ = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box around x, y, z is passed 20 / 2d, which is 10.0, and the matches are sorted
			// ascending by m_20238_ to that centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The loop never breaks, so if several entities match, the last one in sorted order
			// wins.
			for (Entity entityiterator : _entfound) {
				if ((entity.getPersistentData().m_128461_("GrasperID")).equals(entityiterator.m_20149_())) {
					grasper = entityiterator;
				}
			}
		}
		if (!(grasper == null)) {
			// X and Z come from the block position of a clip running from m_20299_ to 4 times
			// m_20252_ beyond it, computed twice with the same arguments. Y is m_20186_ plus 1.
			grasperX = grasper.m_9236_().m_45547_(new ClipContext(grasper.m_20299_(1f), grasper.m_20299_(1f).m_82549_(grasper.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, grasper)).m_82425_().m_123341_();
			grasperY = grasper.m_20186_() + 1;
			grasperZ = grasper.m_9236_().m_45547_(new ClipContext(grasper.m_20299_(1f), grasper.m_20299_(1f).m_82549_(grasper.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, grasper)).m_82425_().m_123343_();
			entity.m_6021_(grasperX, grasperY, grasperZ);
			// A ServerPlayer also gets the same position, with its current rotation, sent through
			// f_8906_.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(grasperX, grasperY, grasperZ, entity.m_146908_(), entity.m_146909_());
			entity.f_19789_ = 0;
			entity.m_20242_(true);
		}
	}
}
