/*
 * Creates a JSON file of spirit-contract slots for a player inside the current world's save
 * folder, but only when that file does not exist yet. Both the login handler and the public
 * execute overload call the private execute. That method builds the path, creates any missing
 * folders and the empty file, then writes six default slots named Spirit1 to Spirit6 as
 * pretty-printed JSON. An existing file is never read or rewritten here, so slot data stored in it
 * survives later logins.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class ReZeroSpiritContractFileStorageProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		JsonObject Spirit2Object = new JsonObject();
		// Per-player spirit file inside the current world's save folder
		SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/"
				+ (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
						: ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_())
				+ "/rezero/spiritcontracts", File.separator + entity.m_5446_().getString() + ".spirits");
		// With a world saved as World1 and a player displayed as PlayerOne, the path checked is
		// <game dir>/saves/World1/rezero/spiritcontracts/PlayerOne.spirits. On the client side the
		// world name comes from the client's integrated server, and otherwise from the running
		// server.
		if (!SpiritContractFile.exists()) {
			try {
				// mkdirs creates the rezero/spiritcontracts folders on first use. A failure here
				// is only printed, and the write below is still attempted.
				SpiritContractFile.getParentFile().mkdirs();
				SpiritContractFile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			SpiritObject.addProperty("Contracted", false);
			SpiritObject.addProperty("Name", "");
			SpiritObject.addProperty("Element", "");
			SpiritObject.addProperty("TimeCycle", false);
			SpiritObject.addProperty("Biome", "");
			SpiritObject.addProperty("Attitude", false);
			SpiritObject.addProperty("Rebellious", false);
			SpiritObject.addProperty("Friendliness", 0);
			SpiritObject.addProperty("Potential", 0);
			SpiritObject.addProperty("Mana Capacity", 0);
			SpiritObject.addProperty("Evolution Points", 0);
			SpiritObject.addProperty("Level", 0);
			// One default object fills all six slots, and Gson writes it once under each key, so
			// the file holds six equal entries.
			PlayerObject.add("Spirit1", SpiritObject);
			PlayerObject.add("Spirit2", SpiritObject);
			PlayerObject.add("Spirit3", SpiritObject);
			PlayerObject.add("Spirit4", SpiritObject);
			PlayerObject.add("Spirit5", SpiritObject);
			PlayerObject.add("Spirit6", SpiritObject);
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(SpiritContractFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
