// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.network;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.f_9742_ = connection;
		this.f_9743_ = player;
	}

	public void m_9829_(Packet<?> packet) {
		f_9742_.m_129512_(packet);
	}

	public void send(Packet<?> packet) {
		m_9829_(packet);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// This only moves the player. The game also sends the client a position packet and waits
		// for its confirmation.
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}

	public Connection getConnection() {
		return f_9742_;
	}
}
