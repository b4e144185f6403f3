// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.goal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

/**
 * Runs goals by priority: a goal that may start starts unless a running goal of a lower number
 * holds one of its flags; a running goal that may not continue stops.
 */
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
	}

	public void addGoal(int priority, Goal goal) {
		m_25352_(priority, goal);
	}

	public void m_25363_(Goal goal) {
		goals.removeIf(w -> {
			if (w.m_26015_() == goal) {
				if (w.m_7620_())
					w.m_8041_();
				return true;
			}
			return false;
		});
	}

	public List<WrappedGoal> m_148105_() {
		return goals;
	}

	public void m_25373_() {
		for (WrappedGoal goal : new ArrayList<>(goals))
			if (goal.m_7620_() && !goal.m_8045_())
				goal.m_8041_();
		EnumSet<Goal.Flag> held = EnumSet.noneOf(Goal.Flag.class);
		for (WrappedGoal goal : new ArrayList<>(goals)) {
			if (goal.m_7620_()) {
				held.addAll(goal.m_7684_());
				continue;
			}
			boolean blocked = false;
			for (Goal.Flag flag : goal.m_7684_())
				blocked |= held.contains(flag);
			if (!blocked && goal.m_8036_()) {
				goal.m_8056_();
				held.addAll(goal.m_7684_());
			}
		}
		for (WrappedGoal goal : new ArrayList<>(goals))
			if (goal.m_7620_())
				goal.m_8037_();
	}
}
