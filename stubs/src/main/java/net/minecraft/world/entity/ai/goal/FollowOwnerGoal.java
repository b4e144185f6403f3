// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** Walks a tamed animal to its owner while the owner is farther than the start distance. */
public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance, stopDistance;
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speed;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean m_8036_() {
		LivingEntity found = tamable.m_269323_();
		if (found == null || found.m_5833_() || tamable.m_21827_() || tamable.m_20280_(found) < startDistance * startDistance)
			return false;
		owner = found;
		return true;
	}

	public boolean m_8045_() {
		return owner != null && !tamable.m_21827_() && tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	public void m_8037_() {
		tamable.m_21573_().m_5624_(owner, speedModifier);
	}

	public void m_8041_() {
		owner = null;
		tamable.m_21573_().m_26573_();
	}
}
