// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.protocol;
import net.minecraft.network.PacketListener;

/** A message from one side to the other; in this host it is handed to the other side's listener in-process. */
public interface Packet<T extends PacketListener> {
	void m_5797_(T listener);
}
