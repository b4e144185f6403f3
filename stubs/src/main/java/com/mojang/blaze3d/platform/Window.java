// Stand-in for Blaze3D: written from the mod's calls, keeping their names; draws nothing.
package com.mojang.blaze3d.platform;
/** The game window; its size in GUI units is fixed at a common 16:9 size. */
public class Window {
	public int m_85445_() {
		return 480;
	}

	public int m_85446_() {
		return 270;
	}

	public int getGuiScaledWidth() {
		return m_85445_();
	}

	public int getGuiScaledHeight() {
		return m_85446_();
	}
}
