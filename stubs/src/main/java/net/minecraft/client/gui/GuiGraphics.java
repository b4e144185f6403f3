// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.gui;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Draws a frame. This host draws nothing; it keeps what was drawn, in order, so that the launcher
 * can print the texts, images, items and tooltips of a screen or overlay.
 */
public class GuiGraphics {
	public record Drawn(String kind, int x, int y, String text) {
		@Override
		public String toString() {
			return kind + " (" + x + ", " + y + "): " + text;
		}
	}

	private final List<Drawn> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public List<Drawn> drawn() {
		return drawn;
	}

	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Drawn d : drawn)
			if (d.kind().equals("text") || d.kind().equals("tooltip"))
				texts.add(d.text());
		return texts;
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public PoseStack pose() {
		return pose;
	}

	/**
	 * Color and shadow are ignored and only the string and its position are kept, unlike
	 * Minecraft, which draws the text in that color, with a shadow when asked.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", x, y, text.getString()));
		return x + font.m_92852_(text);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", x, y, text == null ? "" : text));
		return x + font.m_92895_(text);
	}

	public int m_280430_(Font font, Component text, int x, int y, int color) {
		return m_280614_(font, text, x, y, color, true);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		m_280614_(font, text, x - font.m_92852_(text) / 2, y, color, true);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add(new Drawn("tooltip", x, y, text.getString()));
	}

	/**
	 * Only the texture and corner are kept; the region and size arguments are ignored here.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("image", x, y, texture.toString()));
	}

	public void m_280398_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("image", x, y, texture.toString()));
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		drawn.add(new Drawn("image", x, y, texture.toString()));
	}

	/**
	 * Empty in this stub, so filled rectangles leave no record; Minecraft fills the rectangle with
	 * the color.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		if (!stack.m_41619_())
			drawn.add(new Drawn("item", x, y, stack.toString()));
	}
}
