/*
 * Resets shared test state so a test starts from a known point. fresh closes any open screen and
 * revives or respawns the player. It then moves them to the overworld spawn column, clears other
 * entities, inventory, attributes, persistent data and mod variables, and sets health to 20.
 * Finally restoreSaves rolls the save folder back to its first-call snapshot.
 */
package net.cynevo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import host.Host;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.loading.FMLPaths;

/** Puts the tests' one world and player back as a new player in a new world finds them. */
public final class TestPlayer {
	public static ServerPlayer fresh(Host host) {
		if (host.screen() != null)
			host.clientPlayer().m_6915_();
		ServerPlayer player = host.player().m_6084_() ? host.player() : host.respawn();
		host.crouch(false);
		ServerLevel overworld = host.server.m_129783_();
		player.m_8999_(overworld, 0.5, 64, 0.5, 0, 0);
		// Every non-player entity in every level is removed, not only those near spawn.
		for (ServerLevel level : host.server.m_129785_())
			for (Entity entity : level.allEntities())
				if (!(entity instanceof Player))
					entity.m_146870_();
		player.m_21219_();
		player.m_150109_().m_6211_();
		player.f_36078_ = 0;
		player.f_36079_ = 0;
		player.f_36080_ = 0;
		player.m_20095_();
		player.m_143403_(GameType.SURVIVAL);
		// For each attribute in the player default set, modifiers are dropped and the base value
		// goes back to its default.
		for (var start : Player.m_36340_().m_22265_().values().entrySet()) {
			AttributeInstance instance = player.m_21051_((Attribute) start.getKey());
			instance.m_22132_();
			instance.m_22100_(start.getValue());
		}
		// Keys are copied into an array first, so removing them does not change the set being
		// walked.
		for (String key : player.getPersistentData().m_128431_().toArray(new String[0]))
			player.getPersistentData().m_128473_(key);
		CynevoModVariables.PlayerVariables vars = player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Player variables take the values of a newly built instance, then are synced so the
		// client also sees the reset.
		vars.readNBT(new CynevoModVariables.PlayerVariables().writeNBT());
		vars.syncPlayerVariables(player);
		// World variables are likewise read back from a fresh instance's saved form.
		CynevoModVariables.MapVariables.get(overworld).read(new CynevoModVariables.MapVariables().m_7176_(new CompoundTag()));
		player.m_21153_(20);
		restoreSaves(FMLPaths.GAMEDIR.get().resolve("saves"));
		// Drains pending messages, so the caller's next read holds only what follows.
		host.newMessages();
		return player;
	}

	private static Map<Path, byte[]> savesAtJoin;

	/** The files the mod keeps beside the world, such as the spirit contracts, back as they were when the player joined. */
	private static void restoreSaves(Path saves) {
		try {
			// The snapshot is taken only on the first call and is kept for the whole run.
			if (savesAtJoin == null) {
				savesAtJoin = new HashMap<>();
				if (Files.exists(saves))
					try (Stream<Path> files = Files.walk(saves)) {
						for (Path file : (Iterable<Path>) files::iterator)
							if (Files.isRegularFile(file))
								savesAtJoin.put(file, Files.readAllBytes(file));
					}
			}
			// Files created since the snapshot are deleted, then each snapshotted file is
			// rewritten with its saved bytes.
			if (Files.exists(saves))
				try (Stream<Path> files = Files.walk(saves)) {
					for (Path file : (Iterable<Path>) files::iterator)
						if (Files.isRegularFile(file) && !savesAtJoin.containsKey(file))
							Files.delete(file);
				}
			for (Map.Entry<Path, byte[]> e : savesAtJoin.entrySet())
				Files.write(e.getKey(), e.getValue());
		} catch (IOException e) {
			// Rethrown unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
	}
}
