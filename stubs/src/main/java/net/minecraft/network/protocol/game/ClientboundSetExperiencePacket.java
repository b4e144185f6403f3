// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.protocol.game;
import net.minecraft.network.protocol.Packet;

/** The player's experience bar, total points and level, sent to its client whenever they change. */
public record ClientboundSetExperiencePacket(float progress, int total, int level) implements Packet<ClientGamePacketListener> {
	public void m_5797_(ClientGamePacketListener listener) {
		listener.handleSetExperience(this);
	}
}
