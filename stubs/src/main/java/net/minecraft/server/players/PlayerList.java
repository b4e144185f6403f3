// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.players;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players on the server, with their joining and respawning. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer player : players)
			if (player.m_20148_().equals(id))
				return player;
		return null;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_36316_().getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	/** The player joins the level: added to it and to the list, then PlayerLoggedInEvent is posted. */
	public void m_11261_(net.minecraft.network.Connection connection, ServerPlayer player) {
		player.setConnection(new net.minecraft.server.network.ServerGamePacketListenerImpl(connection, player));
		server.m_129919_().m_184193_().add(connection);
		players.add(player);
		player.m_284548_().addPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Makes the player anew at its level, gives it what it keeps (Forge's Clone event), and posts
	 * PlayerRespawnEvent; the client is told to take the new player.
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_9236_().removeEntity(old);
		old.invalidateCaps();
		ServerLevel level = old.m_284548_();
		ServerPlayer fresh = new ServerPlayer(server, level, old.m_36316_());
		fresh.setConnection(old.f_8906_);
		fresh.f_8906_.f_9743_ = fresh;
		fresh.m_20234_(old.m_19879_());
		fresh.m_9015_(old, keepEverything);
		fresh.m_7678_(keepEverything ? old.m_20185_() : 0.5, keepEverything ? old.m_20186_() : 64, keepEverything ? old.m_20189_() : 0.5, 0, 0);
		level.addPlayer(fresh);
		players.add(fresh);
		fresh.f_8906_.f_9742_.clientListener().handleRespawn(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}

	public void broadcast(Component message) {
		for (ServerPlayer player : players)
			player.m_5661_(message, false);
	}

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer player : players)
			player.m_5661_(message, overlay);
	}
}
