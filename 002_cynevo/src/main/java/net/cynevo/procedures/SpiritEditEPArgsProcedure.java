/*
 * Sets the "Evolution Points" value of one spirit in a player's spirit contract file, using the
 * command arguments "Slot" and "EP". The single static method reads the whole JSON file and walks
 * the objects Spirit1 to Spirit6 in order, writing each one back with its own values. It puts in
 * the new points only for the slot whose number equals Slot and whose Contracted flag is true,
 * then writes the result back to the same file, pretty-printed. No state is kept between calls,
 * and each call reads the file again.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Holds only the static execute method; nothing is instantiated or stored.
 */
public class SpiritEditEPArgsProcedure {
	/**
	 * The command's parsed arguments must define the double arguments "Slot" and "EP", and entity
	 * chooses which contract file is edited. Nothing is returned; failures show only as printed
	 * stack traces or as thrown exceptions.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before any file is touched, since the file name is built
		// from it.
		if (entity == null)
			return;
		{ // Spirit Edit EP ARGS
			File SpiritContractFile = new File("");
			JsonObject SpiritObject = new JsonObject();
			JsonObject PlayerObject = new JsonObject();
			// Contract File
			SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/" + "saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_())
					+ "/" + "rezero/spiritcontracts", File.separator + entity.m_5446_().getString() + ".spirits");
			// The path joins the game directory, saves/, a folder name and rezero/spiritcontracts.
			// The folder name comes from Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
			// when world.m_5776_() is true, and from the current server's m_129910_().m_5462_()
			// otherwise. The file is named entity.m_5446_().getString() plus ".spirits".
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined with no separator, so the newlines of the stored pretty-printed
				// JSON are dropped; JSON needs them only as whitespace, so parsing still works.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Create Player JSON Object
				PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Spirit 1 Data
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// Each of the twelve keys is read and written back with its own value, so the
				// object's content does not change. A missing key makes get return null and throws
				// a NullPointerException, which neither catch block handles, so every slot object
				// must hold all twelve keys with readable types.
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				// Slot is compared with whole numbers, so a Slot of 3 selects only the third
				// block. Values such as 0, 7 or 2.5 match no block, and the file is then rewritten
				// with its values unchanged.
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 1) {
					// Spirit 1 Data
					SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
					// The new points are stored only for a contracted spirit. For example, Slot 1
					// and EP 40 on a Spirit1 with Contracted true leaves "Evolution Points" at
					// 40.0, while Contracted false keeps the old value.
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				// SpiritObject was taken from PlayerObject itself, so putting it back under the
				// same key keeps the edit in the tree that is written out.
				PlayerObject.add("Spirit1", SpiritObject);
				// Spirit 2 Data
				SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
				// This is the same pass as for Spirit1. The six blocks differ only in key and slot
				// number, so a change to the field list or to the edit rule has to be made in all
				// six.
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 2) {
					// Spirit 2 Data
					SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				PlayerObject.add("Spirit2", SpiritObject);
				// Spirit 3 Data
				SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 3) {
					// Spirit 3 Data
					SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				PlayerObject.add("Spirit3", SpiritObject);
				// Spirit 4 Data
				SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 4) {
					// Spirit 4 Data
					SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				PlayerObject.add("Spirit4", SpiritObject);
				// Spirit 5 Data
				SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 5) {
					// Spirit 5 Data
					SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				PlayerObject.add("Spirit5", SpiritObject);
				// Spirit 6 Data
				SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
				if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 6) {
					// Spirit 6 Data
					SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
					if (SpiritObject.get("Contracted").getAsBoolean()) {
						SpiritObject.addProperty("Evolution Points", DoubleArgumentType.getDouble(arguments, "EP"));
					}
				}
				// After the six blocks, PlayerObject holds every spirit, edited or not, plus any
				// other top-level keys from the file, which pass through untouched.
				PlayerObject.add("Spirit6", SpiritObject);
				// Save File
				// Gson Builder
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				// Write errors are caught here, apart from read errors, so a failed write is
				// reported without reaching the outer handler.
				try {
					FileWriter fileWriter = new FileWriter(SpiritContractFile);
					// The file is replaced in full by the pretty-printed JSON, which the next call
					// reads back and joins line by line.
					fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			} catch (IOException e) {
				// A missing or unreadable contract file lands here: the trace is printed and
				// nothing is written or created. A file that is not valid JSON throws from
				// fromJson instead, which this block does not catch.
				e.printStackTrace();
			}
		}
	}
}
