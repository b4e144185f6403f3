/*
 * Refreshes each player's temporary spirit fields from a JSON file on disk. On each END-phase
 * level tick it bumps WorldSyncTick; on every fifth bump it resets the counter and scans the
 * players. For each player whose .spirits file exists and whose SpiritMagicGUISelectedSlot is 1 to
 * 6, it reads the matching SpiritN object. It then copies that object's Name, Biome, Element,
 * Evolution Points, Level and TimeCycle into the capability, syncing after each write.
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
		// Only the END phase runs the procedure, so each level tick advances the counter once
		// rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Overload for callers without an event; the body never reads the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		File SpiritMagicFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		// The counter is incremented and synced on every call. With the check below it runs 1, 2,
		// 3, 4, 5 and then back to 0, so the scan happens on one call in five and syncData runs
		// twice on that call.
		CynevoModVariables.MapVariables.get(world).WorldSyncTick = CynevoModVariables.MapVariables.get(world).WorldSyncTick + 1;
		CynevoModVariables.MapVariables.get(world).syncData(world);
		if (CynevoModVariables.MapVariables.get(world).WorldSyncTick >= 5) {
			CynevoModVariables.MapVariables.get(world).WorldSyncTick = 0;
			CynevoModVariables.MapVariables.get(world).syncData(world);
			// Iterates a copy of m_6907_(), so changes to the world's list during the loop do not
			// affect the iteration.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Where m_5776_() is true, the save folder name comes from
				// Minecraft.m_91087_().m_91092_(). When that is null no path can be built, so the
				// entity is skipped.
				if (world.m_5776_() && Minecraft.m_91087_().m_91092_() == null)
					continue;
				// The path is GAMEDIR/saves/<m_129910_().m_5462_() name>/rezero/spiritcontracts,
				// joined with the child File.separator + the m_5446_() text + ".spirits". The
				// server is taken from Minecraft when m_5776_() is true and from
				// ServerLifecycleHooks otherwise.
				SpiritMagicFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/" + ((world.m_5776_()) ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/"
						+ "spiritcontracts", File.separator + entityiterator.m_5446_().getString() + ".spirits");
				// A player with no file is skipped, and their temp fields keep their old values.
				if (SpiritMagicFile.exists()) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritMagicFile));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						// Lines are joined with no separator. JSON whitespace does not matter, so
						// the text still parses, but a string value spanning lines would lose its
						// line breaks.
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Slot 0 skips the update. Slots 1 to 6 pick Spirit1 to Spirit6; for
						// example, slot 3 reads PlayerObject.get("Spirit3").
						if (!((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 0)) {
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 1) {
								SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
							}
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 2) {
								SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
							}
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 3) {
								SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
							}
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 4) {
								SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
							}
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 5) {
								SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
							}
							if ((entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritMagicGUISelectedSlot == 6) {
								SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
							}
							{
								// Each field is written and synced on its own. If a key is
								// missing, the call throws part-way: fields already written stay
								// updated and the rest keep their old values.
								final String _setval = SpiritObject.get("Name").getAsString();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritNameTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								final String _setval = SpiritObject.get("Biome").getAsString();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritBiomeTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								final String _setval = SpiritObject.get("Element").getAsString();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritElementTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// Evolution Points and Level are read as doubles and TimeCycle as
								// a boolean. A value of the wrong JSON type throws and is caught
								// below.
								final double _setval = SpiritObject.get("Evolution Points").getAsDouble();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritEPTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								final double _setval = SpiritObject.get("Level").getAsDouble();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritLevelTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								final boolean _setval = SpiritObject.get("TimeCycle").getAsBoolean();
								entityiterator.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SpiritTimeTemp = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					} catch (IOException | RuntimeException e) {
						// Read failures, parse errors and missing keys are caught and printed here.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
