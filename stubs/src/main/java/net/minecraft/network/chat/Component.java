// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.chat;
import java.util.List;

/** Chat text: plain, or a translation key that the language files may turn into text. */
public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key, true, args);
	}

	static MutableComponent m_237119_() {
		return m_237113_("");
	}

	static MutableComponent empty() {
		return m_237119_();
	}

	/** This text and the texts appended to it, as one string. */
	String getString();

	List<Component> m_7360_();

	default MutableComponent m_6881_() {
		MutableComponent copy = m_237113_(getString());
		return copy;
	}
}
