// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.advancements;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Which criteria of one advancement a player has; it is done when all are granted. */
public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	public boolean m_8193_() {
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}

	public boolean isDone() {
		return m_8193_();
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(granted);
		return remaining;
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}

	public Iterable<String> m_8220_() {
		return new ArrayList<>(granted);
	}

	public boolean grant(String criterion) {
		return criteria.contains(criterion) && granted.add(criterion);
	}

	public boolean m_8196_(String criterion) {
		return criteria.contains(criterion) && granted.add(criterion);
	}

	public boolean m_8209_(String criterion) {
		return granted.remove(criterion);
	}
}
