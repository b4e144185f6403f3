// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.multiplayer;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.PlayMessages;

/** The client's end of the connection: it shows chat, opens screens, updates block entities and follows respawns. */
public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft minecraft;
	private final MinecraftServer server;

	public ClientPacketListener(Minecraft minecraft, MinecraftServer server) {
		this.minecraft = minecraft;
		this.server = server;
	}

	public PlayerInfo m_104949_(UUID id) {
		ServerPlayer player = server.m_6846_().m_11259_(id);
		return player == null ? null : new PlayerInfo(player.m_36316_(), () -> player.f_8941_.m_9290_());
	}

	public RecipeManager m_105141_() {
		return server.m_129894_();
	}

	@Override
	public void handleSystemChat(ClientboundSystemChatPacket packet) {
		minecraft.f_91065_.add(packet.content(), packet.overlay());
	}

	/** Loads the update data into the client's copy of the block entity, as Forge's onDataPacket does. */
	@Override
	public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
		BlockEntity blockEntity = minecraft.f_91073_.m_7702_(packet.pos());
		if (blockEntity != null)
			blockEntity.m_142466_(packet.tag());
	}

	@Override
	public void handleSetExperience(ClientboundSetExperiencePacket packet) {
		minecraft.f_91074_.f_36080_ = packet.progress();
		minecraft.f_91074_.f_36079_ = packet.total();
		minecraft.f_91074_.f_36078_ = packet.level();
	}

	/** Builds the client's menu from the open request's data and shows the screen registered for it. */
	@Override
	public void handleOpenScreen(PlayMessages.OpenContainer packet) {
		AbstractContainerMenu menu = packet.getType().create(packet.getWindowId(), minecraft.f_91074_.m_150109_(), packet.getAdditionalData());
		ServerPlayer player = minecraft.serverPlayer();
		if (player != null && player.f_36096_.f_38840_ == packet.getWindowId())
			player.f_36096_.setRemote(menu);
		if (!MenuScreens.open(menu, minecraft, packet.getName()))
			minecraft.f_91065_.add(net.minecraft.network.chat.Component.m_237113_("No screen is registered for menu " + packet.getName().getString()), false);
	}

	@Override
	public void handleCloseContainer() {
		if (minecraft.f_91080_ != null)
			minecraft.f_91074_.clientSideCloseContainer();
	}

	/** The client's player is made anew for the respawned player, as the game does. */
	@Override
	public void handleRespawn(ServerPlayer player) {
		var old = minecraft.f_91074_;
		var fresh = new net.minecraft.client.player.LocalPlayer(minecraft, minecraft.f_91073_, player.m_36316_());
		fresh.m_20234_(old.m_19879_());
		minecraft.f_91073_.removeEntity(old);
		minecraft.f_91073_.m_7967_(fresh);
		minecraft.f_91074_ = fresh;
	}
}
