/*
 * Changes the TimeCycle flag of one spirit slot in an entity's spirit-contract JSON file, using a
 * command's "Slot" and "Time" arguments, then writes the whole file back. The file is read into
 * PlayerObject. Each of the keys Spirit1 to Spirit6 is then taken out in turn, read field by
 * field, edited if it is the chosen slot, and put back. The result is written out pretty-printed.
 * Only a slot whose Contracted flag is true is edited, but once the read succeeds the file is
 * rewritten even when nothing changed; a read failure ends the call without writing.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.BoolArgumentType;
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

public class SpiritEditTimeArgsProcedure {
	/**
	 * world only decides how the save folder name is looked up. arguments must carry a double
	 * "Slot" and a boolean "Time". The entity's display name picks the file, and a null entity
	 * returns before any file access.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File SpiritContractFile = new File("");
		JsonObject SpiritObject = new JsonObject();
		JsonObject PlayerObject = new JsonObject();
		// The path is <game dir>/saves/<save folder name>/rezero/spiritcontracts/<entity
		// name>.spirits. When world.m_5776_() is true the folder name is reached through
		// Minecraft.m_91087_(), otherwise through ServerLifecycleHooks.getCurrentServer(), and
		// both chains end in m_129910_().m_5462_(). Two entities with the same display name share
		// one file.
		SpiritContractFile = new File(
				(FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts"),
				File.separator + entity.m_5446_().getString() + ".spirits");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// Lines are joined with nothing between them, which still parses because line breaks
			// in JSON are only whitespace between tokens.
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			// From here every step edits this parsed tree in memory; the file on disk is untouched
			// until the write at the end.
			PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			{
				// Each of the six blocks reads every field once and stores it back under the same
				// key. A missing key makes get return null, so the next call throws a
				// NullPointerException, and some values of the wrong kind make the getAs call
				// throw. Neither is an IOException, so such an error leaves this method and the
				// file is not rewritten.
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// Re-storing a field replaces its value in place, so field order inside the spirit
				// object stays as it was in the file.
				SpiritObject.addProperty("Contracted", SpiritObject.get("Contracted").getAsBoolean());
				SpiritObject.addProperty("Name", SpiritObject.get("Name").getAsString());
				SpiritObject.addProperty("Element", SpiritObject.get("Element").getAsString());
				// Numbers are stored back as Java doubles, so a level written in the file as 2
				// comes back out of Gson as 2.0; the same holds for every double field here.
				SpiritObject.addProperty("Level", SpiritObject.get("Level").getAsDouble());
				SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble());
				SpiritObject.addProperty("TimeCycle", SpiritObject.get("TimeCycle").getAsBoolean());
				SpiritObject.addProperty("Biome", SpiritObject.get("Biome").getAsString());
				SpiritObject.addProperty("Attitude", SpiritObject.get("Attitude").getAsBoolean());
				SpiritObject.addProperty("Rebellious", SpiritObject.get("Rebellious").getAsBoolean());
				SpiritObject.addProperty("Friendliness", SpiritObject.get("Friendliness").getAsDouble());
				SpiritObject.addProperty("Potential", SpiritObject.get("Potential").getAsDouble());
				SpiritObject.addProperty("Mana Capacity", SpiritObject.get("Mana Capacity").getAsDouble());
			}
			// The slot match needs exact equality on the double argument. A value of 1 edits
			// Spirit1, while 1.5 or 7 match none of the six checks and the file is rewritten
			// unchanged. The argument is read again for each check.
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 1) {
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// A slot that is not contracted keeps its stored TimeCycle, and since the method
				// returns nothing the caller cannot tell whether an edit happened.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			// SpiritObject is the object already stored under Spirit1, so this add replaces the
			// key with itself and keeps the key's position in the file.
			PlayerObject.add("Spirit1", SpiritObject);
			{
				// Same pass for Spirit2. The six blocks differ only in the key and in the slot
				// number they compare with, so a change to the field list or the edit rule must be
				// repeated in all six.
				SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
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
			}
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 2) {
				SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			PlayerObject.add("Spirit2", SpiritObject);
			{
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
			}
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 3) {
				SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			PlayerObject.add("Spirit3", SpiritObject);
			{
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
			}
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 4) {
				SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			PlayerObject.add("Spirit4", SpiritObject);
			{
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
			}
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 5) {
				SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			PlayerObject.add("Spirit5", SpiritObject);
			{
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
			}
			if ((DoubleArgumentType.getDouble(arguments, "Slot")) == 6) {
				SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					SpiritObject.addProperty("TimeCycle", BoolArgumentType.getBool(arguments, "Time"));
				}
			}
			// PlayerObject now holds all six spirits. Any other top-level keys parsed from the
			// file are kept and written back as they were.
			PlayerObject.add("Spirit6", SpiritObject);
			// Pretty printing means the rewritten file is indented JSON, whatever layout it was
			// read in.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter empties the file when it opens, so a failure during write can leave
				// it partly written. Like the FileReader above, it uses the platform default
				// charset.
				FileWriter fileWriter = new FileWriter(SpiritContractFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
				fileWriter.close();
			} catch (IOException exception) {
				// A write error is only printed, and the method then returns normally.
				exception.printStackTrace();
			}
		} catch (IOException e) {
			// Reaching here means reading failed, for example because the file does not exist yet,
			// and nothing is written.
			e.printStackTrace();
		}
	}
}
