/*
 * Renames one spirit in an entity's spirit-contract file, a JSON document stored per world and
 * named after the entity's display name. The file is read whole, parsed with Gson, and its six
 * slots "Spirit1" to "Spirit6" are handled one after another. Each slot has all twelve fields read
 * and written back. Only the slot whose number equals the "Slot" argument, and only if it is
 * contracted, gets the "Name" argument as its new name. The whole object is then written back
 * pretty-printed over the same file.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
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
 * Holds no state; everything happens inside the single static execute call, so concurrent calls
 * for the same entity each read and overwrite the file independently.
 */
public class SpiritEditNameArgsProcedure {
	/**
	 * Expects the command context to carry a double argument "Slot" and a string argument "Name";
	 * the entity's display name selects which contract file is edited.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity returns before any path is built or any file is touched.
		if (entity == null)
			return;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		// The save folder name comes from the Minecraft client chain when world.m_5776_() is true,
		// otherwise from the running server through ServerLifecycleHooks. For a world folder
		// "MyWorld" and an entity named "Alex" this gives
		// <gamedir>/saves/MyWorld/rezero/spiritcontracts/Alex.spirits, with File joining the
		// parent and the separator-prefixed child into one path.
		SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/"
				+ (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
						: ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_())
				+ "/rezero/spiritcontracts", File.separator + entity.m_5446_().getString() + ".spirits");
		try {
			// A missing file throws FileNotFoundException here, which lands in the outer catch, so
			// nothing is created or written.
			BufferedReader bufferedReader = new BufferedReader(new FileReader((SpiritContractFile)));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// Lines are joined without newlines, which Gson does not need because line breaks
				// are only whitespace in JSON.
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// An empty file parses to null, so the next line would then throw a
			// NullPointerException that neither IOException handler catches.
			PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
			// Each field is read and stored back under the same key, which turns it into a typed
			// primitive: a "Level" saved as 3 is written out as 3.0. A missing key makes get
			// return null, and the chained call throws a NullPointerException; since that happens
			// before the write step, the file stays as it was.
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
			// The slot is compared as an exact double, so only 1 through 6 select a block. A value
			// such as 2.5 or 7 renames nothing, yet the file is still rewritten with the
			// normalized values.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 1) {
				// JsonObject.get returns the same nested object already updated above, so this
				// re-fetch changes nothing about which object is edited.
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// An uncontracted spirit silently keeps its old name; no message is sent back to
				// the command source.
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			// Putting the same object back under its own key keeps the slot in place in the parent
			// object.
			PlayerObject.add("Spirit1", SpiritObject);
			// The same normalize-then-maybe-rename sequence repeats for every remaining slot; the
			// blocks differ only in the key and the slot number compared.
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
			// Slot 2 is renamed here under the same contracted-only rule.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 2) {
				SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			PlayerObject.add("Spirit2", SpiritObject);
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
			// Slot 3 follows the identical check.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 3) {
				SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			PlayerObject.add("Spirit3", SpiritObject);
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
			// Slot 4 follows the identical check.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 4) {
				SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			PlayerObject.add("Spirit4", SpiritObject);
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
			// Slot 5 follows the identical check.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 5) {
				SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			PlayerObject.add("Spirit5", SpiritObject);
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
			// Slot 6 is the last one checked; any larger slot number never matches.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 6) {
				SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean() == true)
					SpiritObject.addProperty("Name", StringArgumentType.getString(arguments, "Name"));
			}
			PlayerObject.add("Spirit6", SpiritObject);
			// Pretty printing writes the object indented over several lines; the reader above
			// copes with that by concatenating lines.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter truncates the existing file before writing. It is reached only after
				// all six slots were processed without an exception, so a failure while reading or
				// normalizing never leaves a partly written file.
				FileWriter fileWriter = new FileWriter(SpiritContractFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
				fileWriter.close();
			} catch (IOException exception) {
				// Write errors are printed and swallowed, so the caller of execute cannot tell
				// whether the rename was saved.
				exception.printStackTrace();
			}
		} catch (IOException e) {
			// Read errors, including a missing contract file, are printed and the method returns
			// with no change on disk.
			e.printStackTrace();
		}
	}
}
