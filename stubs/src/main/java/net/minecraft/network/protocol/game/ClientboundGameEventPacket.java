// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.protocol.game;
import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type f_132153_ = new Type(0);
	public static final Type f_132157_ = new Type(4);
	public static final Type f_132160_ = new Type(3);
	public static final Type WIN_GAME = f_132157_;

	public ClientboundGameEventPacket(Type event, float param) {
	}

	public void m_5797_(ClientGamePacketListener listener) {
		listener.handleOther(this);
	}

	public record Type(int id) {
	}
}
