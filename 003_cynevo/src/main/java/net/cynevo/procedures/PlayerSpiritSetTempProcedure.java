/*
 * On the END phase of every level tick, and only when world.m_5776_() is false, bumps a shared
 * WorldSyncTick counter in the map variables; every fifth tick it resets the counter and, for each
 * entity from world.m_6907_(), reads that entity's JSON spirit file. The
 * SpiritMagicGUISelectedSlot capability value (1 to 6) picks a "SpiritN" object, whose Name,
 * Biome, Element, Evolution Points, Level and TimeCycle are copied into the player's matching
 * *Temp capability fields. The public execute(world) runs the same pass with no event.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class PlayerSpiritSetTempProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		File SpiritMagicFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		// Declared once for the whole pass, not per entity, so an entity whose slot matches none
		// of 1 to 6 reuses the object set for an earlier entity in the same pass; only while no
		// slot has matched yet does the empty-object check below skip the copy.
		JsonObject SpiritObject = new JsonObject();
		if (!world.m_5776_()) {
			// The counter is raised and synced on every qualifying tick, and the map variables are
			// fetched again on each use rather than held in a local.
			CynevoModVariables.MapVariables.get(world).WorldSyncTick = CynevoModVariables.MapVariables.get(world).WorldSyncTick + 1;
			CynevoModVariables.MapVariables.get(world).syncData(world);
			// Refresh each player's selected spirit data every 5 ticks
			if (CynevoModVariables.MapVariables.get(world).WorldSyncTick >= 5) {
				// Resetting to 0 gives a cycle of 1, 2, 3, 4, 5 then refresh, so the player data
				// is reread on every fifth tick.
				CynevoModVariables.MapVariables.get(world).WorldSyncTick = 0;
				CynevoModVariables.MapVariables.get(world).syncData(world);
				for (Entity entity : new ArrayList<>(world.m_6907_())) {
					// Because this block runs only when world.m_5776_() is false, the ternary
					// takes the ServerLifecycleHooks branch; for an entity named Alex the file is
					// <game dir>/saves/<m_5462_() name>/rezero/spiritcontracts/Alex.spirits.
					SpiritMagicFile = new File(
							FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts",
							File.separator + entity.m_5446_().getString() + ".spirits");
					// With no file for that name, the entity is skipped and its temp values stay
					// as they were.
					if (SpiritMagicFile.exists()) {
						try {
							BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritMagicFile));
							StringBuilder jsonBuilder = new StringBuilder();
							String line;
							while ((line = bufferedReader.readLine()) != null) {
								// Lines are joined without separators, which still gives valid
								// JSON because the parser ignores whitespace between tokens.
								jsonBuilder.append(line);
							}
							bufferedReader.close();
							// Content that fails to parse, or lacks an expected key, is caught
							// below and skips this player.
							PlayerObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
							// A slot of 0 skips the lookup; each test reads the capability again,
							// falling back to a fresh PlayerVariables when it is absent.
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot != 0.0) {
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
									SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
									SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
									SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
									SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
									SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
									SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
								}
								if (SpiritObject.size() != 0) {
									// Each key is read and written on its own with a sync after
									// each write, so one refresh sends six syncs; if a later key
									// such as "Level" is missing, the fields set before it stay
									// updated and the rest keep their old values.
									String spiritName = SpiritObject.get("Name").getAsString();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritNameTemp = spiritName;
										playerVariables.syncPlayerVariables(entity);
									});
									String spiritBiome = SpiritObject.get("Biome").getAsString();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritBiomeTemp = spiritBiome;
										playerVariables.syncPlayerVariables(entity);
									});
									String spiritElement = SpiritObject.get("Element").getAsString();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritElementTemp = spiritElement;
										playerVariables.syncPlayerVariables(entity);
									});
									// The key contains a space, and both it and "Level" are read
									// as doubles.
									double spiritEP = SpiritObject.get("Evolution Points").getAsDouble();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritEPTemp = spiritEP;
										playerVariables.syncPlayerVariables(entity);
									});
									double spiritLevel = SpiritObject.get("Level").getAsDouble();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritLevelTemp = spiritLevel;
										playerVariables.syncPlayerVariables(entity);
									});
									boolean spiritTimeCycle = SpiritObject.get("TimeCycle").getAsBoolean();
									entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										CynevoModVariables.PlayerVariables playerVariables = (CynevoModVariables.PlayerVariables) capability;
										playerVariables.SpiritTimeTemp = spiritTimeCycle;
										playerVariables.syncPlayerVariables(entity);
									});
								}
							}
						} catch (IOException | RuntimeException e) {
							// If the read or parse fails, only the trace is printed, and that player's temp
							// values keep their earlier contents.
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
