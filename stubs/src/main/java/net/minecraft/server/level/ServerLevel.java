// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.level;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, levelData, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player && !(entity instanceof net.minecraftforge.common.util.FakePlayer))
				players.add(player);
		return players;
	}

	public void addPlayer(ServerPlayer player) {
		player.m_146912_();
		player.m_284535_(this);
		entities.add(player);
	}

	public boolean m_47205_(Entity entity) {
		boolean added = m_7967_(entity);
		for (Entity passenger : entity.m_20197_())
			m_47205_(passenger);
		return added;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// This sends nothing and just returns count. The game sends the particles to nearby
		// players and returns how many players it reached.
		return count;
	}

	/** Sends the update packet of the block entity there, where it gives one, to the level's players. */
	@Override
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = m_7702_(pos);
		Packet<?> packet = blockEntity == null ? null : blockEntity.m_58483_();
		if (packet != null)
			for (ServerPlayer player : m_6907_())
				if (player.f_8906_ != null)
					player.f_8906_.m_9829_(packet);
	}

	public StructureTemplateManager m_215082_() {
		return server.m_236738_();
	}

	/** One tick of the level, between the LevelTickEvent's start and end. */
	public void m_8793_(java.util.function.BooleanSupplier hasTime) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		tickLevel();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public String toString() {
		// This names the level by its dimension id, where the game's version shows the saved
		// world's level name.
		return "ServerLevel[" + m_46472_().m_135782_() + "]";
	}
}
