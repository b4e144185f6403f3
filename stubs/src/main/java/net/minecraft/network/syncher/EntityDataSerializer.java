// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T> {
	default T m_7020_(T value) {
		return value;
	}
}
