// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.chat;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translate;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, boolean translate, Object[] args) {
		this.text = text;
		this.translate = translate;
		this.args = args;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130946_(String sibling) {
		return m_7220_(Component.m_237113_(sibling));
	}

	public MutableComponent append(String sibling) {
		return m_130946_(sibling);
	}

	public MutableComponent append(Component sibling) {
		return m_7220_(sibling);
	}

	/**
	 * Ignores the formatting and returns this unchanged; the game's withStyle applies it to this
	 * component's style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return this;
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(translate ? Language.m_128107_().m_118919_(text, args) : text);
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	/** The translation key, or null for plain text. */
	public String key() {
		return translate ? text : null;
	}

	@Override
	public String toString() {
		return getString();
	}
}
