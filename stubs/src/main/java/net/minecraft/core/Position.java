// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.core;
public interface Position {
	double m_7096_();

	double m_7098_();

	double m_7094_();
}
