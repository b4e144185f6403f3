// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network.protocol.game;
import net.minecraft.network.PacketListener;
import net.minecraft.network.protocol.Packet;

/** The client's side of the game connection: what it does with each message the server sends. */
public interface ClientGamePacketListener extends PacketListener {
	void handleSystemChat(ClientboundSystemChatPacket packet);

	void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);

	default void handleOther(Packet<?> packet) {
	}

	default void handleSetExperience(ClientboundSetExperiencePacket packet) {
	}

	default void handleOpenScreen(net.minecraftforge.network.PlayMessages.OpenContainer packet) {
	}

	default void handleCloseContainer() {
	}

	default void handleRespawn(net.minecraft.server.level.ServerPlayer player) {
	}

	default void handleCustomPayload(Runnable work) {
		work.run();
	}
}
