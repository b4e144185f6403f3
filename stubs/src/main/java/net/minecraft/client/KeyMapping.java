// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client;
import java.util.ArrayList;
import java.util.List;

/** A key binding: its name, key code and category; a press counts as a click until consumed. */
public class KeyMapping implements Comparable<KeyMapping> {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int defaultKey;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.defaultKey = keyCode;
		this.category = category;
		ALL.add(this);
	}

	public String m_90860_() {
		return name;
	}

	public String getName() {
		return name;
	}

	public String m_90858_() {
		return category;
	}

	public int defaultKey() {
		return defaultKey;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public boolean isDown() {
		return isDown;
	}

	public void m_7249_(boolean down) {
		if (down && !isDown)
			++clickCount;
		isDown = down;
	}

	public void setDown(boolean down) {
		m_7249_(down);
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		--clickCount;
		return true;
	}

	public boolean consumeClick() {
		return m_90859_();
	}

	@Override
	public int compareTo(KeyMapping other) {
		return category.equals(other.category) ? name.compareTo(other.name) : category.compareTo(other.category);
	}
}
