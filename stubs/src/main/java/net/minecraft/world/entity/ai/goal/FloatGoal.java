// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/** Keeps the mob swimming up while it is in water. */
public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	public boolean m_8036_() {
		return mob.m_20069_();
	}

	public void m_8037_() {
		mob.m_20334_(mob.m_20184_().f_82479_, 0.04, mob.m_20184_().f_82481_);
	}
}
