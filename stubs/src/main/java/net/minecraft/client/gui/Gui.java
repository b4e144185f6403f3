// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.gui;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** The HUD's chat and action bar; what arrives is kept, in order, for the launcher to print. */
public class Gui {
	public record Message(boolean actionBar, String text) {
		@Override
		public String toString() {
			return (actionBar ? "[action bar] " : "[chat] ") + text;
		}
	}

	private final List<Message> messages = new ArrayList<>();

	public void add(Component message, boolean actionBar) {
		messages.add(new Message(actionBar, message.getString()));
	}

	public void m_93063_(Component message, boolean animate) {
		add(message, true);
	}

	public List<Message> messages() {
		return messages;
	}
}
