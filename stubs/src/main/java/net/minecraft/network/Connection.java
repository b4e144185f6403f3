// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;

/** A player's link between the server and the client, which in this host are one process. */
public class Connection {
	private ClientGamePacketListener clientListener;
	private boolean connected = true;

	public Connection(ClientGamePacketListener clientListener) {
		this.clientListener = clientListener;
	}

	public boolean m_129536_() {
		return connected;
	}

	public boolean m_129537_() {
		return false;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isConnecting() {
		return m_129537_();
	}

	public void m_129507_() {
		connected = false;
	}

	public ClientGamePacketListener clientListener() {
		return clientListener;
	}

	public void setClientListener(ClientGamePacketListener listener) {
		this.clientListener = listener;
	}

	@SuppressWarnings("unchecked")
	public void m_129512_(Packet<?> packet) {
		if (connected && clientListener != null)
			((Packet<ClientGamePacketListener>) packet).m_5797_(clientListener);
	}

	public void send(Packet<?> packet) {
		m_129512_(packet);
	}
}
