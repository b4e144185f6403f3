// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;

public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public boolean m_8036_() {
		return goal.m_8036_();
	}

	public boolean m_8045_() {
		return goal.m_8045_();
	}

	public void m_8056_() {
		running = true;
		goal.m_8056_();
	}

	public void m_8041_() {
		running = false;
		goal.m_8041_();
	}

	public void m_8037_() {
		goal.m_8037_();
	}

	public EnumSet<Goal.Flag> m_7684_() {
		return goal.m_7684_();
	}

	public boolean m_7620_() {
		return running;
	}

	public int m_26012_() {
		return priority;
	}

	public Goal m_26015_() {
		return goal;
	}
}
