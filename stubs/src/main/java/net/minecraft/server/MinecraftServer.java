// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.packs.resources.DataResources;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The integrated server: the overworld, the nether, the end and each dimension the data packs define, the players,
 * commands, advancements, recipes and scoreboard, ticked on the caller's thread.
 */
public class MinecraftServer {
	private final LevelData worldData;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final RecipeManager recipes = new RecipeManager();
	private final Scoreboard scoreboard = new Scoreboard();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final StructureTemplateManager structures = new StructureTemplateManager();
	private int tickCount;

	public MinecraftServer(String levelName) {
		this.worldData = new LevelData(levelName);
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, worldData));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, worldData));
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, worldData));
		levels.get(Level.f_46429_).setBiome(new ResourceLocation("nether_wastes"));
		levels.get(Level.f_46430_).setBiome(new ResourceLocation("the_end"));
		for (Map.Entry<ResourceLocation, JsonObject> e : DataResources.listJson("dimension").entrySet()) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, e.getKey());
			levels.putIfAbsent(key, new ServerLevel(this, key, worldData));
		}
		advancements.load();
		recipes.load();
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return m_129880_(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		// A new list on each call, so levels added while a caller iterates are not seen; the game
		// returns the map's live view of its levels.
		return new ArrayList<>(levels.values());
	}

	public Collection<ResourceKey<Level>> levelKeys() {
		return levels.keySet();
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	public LevelData m_129910_() {
		return worldData;
	}

	public LevelData getWorldData() {
		return worldData;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public RecipeManager m_129894_() {
		return recipes;
	}

	public StructureTemplateManager m_236738_() {
		return structures;
	}

	/**
	 * One shared registry access for every server in this stub, while each of the game's servers
	 * answers with its own registries.
	 */
	public RegistryAccess m_206579_() {
		return RegistryAccess.INSTANCE;
	}

	/** The permission level of a player: the one player of this world may use every command. */
	public int m_129944_(GameProfile profile) {
		// A fixed 4 for any profile; the game looks the profile up among the server's operators
		// and gives 0 to one that is not among them.
		return 4;
	}

	public int m_129921_() {
		return tickCount;
	}

	/** One server tick: ServerTickEvent start, each level's tick, ServerTickEvent end. */
	public void m_5705_(java.util.function.BooleanSupplier hasTime) {
		++tickCount;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : m_129785_())
			level.m_8793_(hasTime);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public void tick() {
		m_5705_(() -> true);
	}

	public boolean m_6982_() {
		return false;
	}
}
