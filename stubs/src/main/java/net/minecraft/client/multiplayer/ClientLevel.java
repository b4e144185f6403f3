// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.multiplayer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The client's level: it holds the client's own player; recipes come from the integrated server.
 * The server level's other entities and its block entities are seen here as client copies (same
 * id and place; a block entity's copy starts from its update tag, as a chunk brings it, and then
 * takes only the update packets the server sends); what the client does to a copy stays on it.
 */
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

	private final Map<Integer, Entity> copies = new HashMap<>();
	private final Map<BlockEntity, BlockEntity> blockEntityCopies = new WeakHashMap<>();

	private ServerLevel serverLevel() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.m_129880_(m_46472_());
	}

	private List<Entity> seenEntities() {
		ServerLevel level = serverLevel();
		Map<Integer, Entity> now = new HashMap<>();
		if (level != null)
			for (Entity original : level.allEntities()) {
				if (original instanceof Player)
					continue;
				Entity copy = copies.get(original.m_19879_());
				if (copy == null || copy.m_6095_() != original.m_6095_()) {
					copy = original.m_6095_().m_20615_(this);
					if (copy == null)
						continue;
					copy.m_20234_(original.m_19879_());
				}
				copy.m_7678_(original.m_20185_(), original.m_20186_(), original.m_20189_(), original.m_146908_(), original.m_146909_());
				now.put(original.m_19879_(), copy);
			}
		copies.clear();
		copies.putAll(now);
		return new ArrayList<>(now.values());
	}

	@Override
	public Entity m_6815_(int id) {
		Entity own = super.m_6815_(id);
		return own != null ? own : seenEntities().stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = super.m_6443_(type, box, filter);
		for (Entity copy : seenEntities())
			if (type.isInstance(copy) && copy.m_20191_().m_82381_(box) && filter.test(type.cast(copy)))
				found.add(type.cast(copy));
		return found;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity own = super.m_7702_(pos);
		ServerLevel level = own == null ? serverLevel() : null;
		BlockEntity original = level == null ? null : level.m_7702_(pos);
		if (original == null || !(original.m_58900_().m_60734_() instanceof EntityBlock block))
			return own;
		BlockEntity copy = blockEntityCopies.get(original);
		if (copy == null) {
			copy = block.m_142194_(pos, original.m_58900_());
			if (copy == null)
				return own;
			copy.m_142339_(this);
			copy.m_142466_(original.m_5995_());
			blockEntityCopies.put(original, copy);
		}
		return copy;
	}
}
