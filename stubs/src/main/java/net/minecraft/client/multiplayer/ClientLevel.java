// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.multiplayer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

/** The client's level: it holds the client's own player; recipes come from the integrated server. */
public class ClientLevel extends Level {
	private final ClientPacketListener connection;

	public ClientLevel(ClientPacketListener connection, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, levelData, true);
		this.connection = connection;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public List<AbstractClientPlayer> m_6907_() {
		List<AbstractClientPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof AbstractClientPlayer player)
				players.add(player);
		return players;
	}

	@Override
	public RecipeManager m_7465_() {
		return connection.m_105141_();
	}
}
