// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Jumps from the ground towards a target between 2 and 4 blocks away. */
public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;
	private LivingEntity target;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	public boolean m_8036_() {
		target = mob.m_5448_();
		if (target == null || !mob.m_20096_())
			return false;
		double d = mob.m_20280_(target);
		return d >= 4 && d <= 16 && mob.m_217043_().m_188503_(5) == 0;
	}

	public boolean m_8045_() {
		return !mob.m_20096_();
	}

	public void m_8056_() {
		Vec3 to = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_());
		if (to.m_82556_() > 1.0E-7)
			to = to.m_82541_().m_82490_(0.4);
		mob.m_20334_(to.f_82479_, yd, to.f_82481_);
	}
}
