/*
 * Dismisses one contracted spirit from a player's on-disk contract record and lowers the player's
 * contract count. execute finds a JSON file for the current world and player, parses it into
 * PlayerObject, then visits the keys Spirit1 through Spirit6 in order, rewriting each entry's
 * twelve fields with typed copies of their own values. Only the entry whose number equals the
 * "Slot" command argument, and only if its Contracted flag is true, is reset to blanks and zeros,
 * and the player's ContractAmount capability drops by one and is synced. The whole object is then
 * pretty-printed back over the same file.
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
import net.cynevo.network.CynevoModVariables;

/**
 * Has no fields, so nothing is cached between calls; every call rereads and rewrites the file.
 */
public class DismissSpiritArgsProcedure {
	/**
	 * world decides where the save name is read from, arguments must carry a double argument named
	 * "Slot", and entity is the player whose file and capability change; a null entity makes the
	 * call return at once without touching disk.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// These three initial values are replaced before use: the file by the path built next,
		// PlayerObject by the parse, and SpiritObject by each slot lookup.
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		// The directory is the game folder plus "/saves/", the world's save name and
		// "/rezero/spiritcontracts", and the child is the string of entity.m_5446_() plus
		// ".spirits". For a world saved as "W" and a player string "Alex" this gives
		// saves/W/rezero/spiritcontracts/Alex.spirits under the game folder. When world.m_5776_()
		// is true the save name comes through the Minecraft.m_91087_() chain, otherwise from
		// ServerLifecycleHooks.getCurrentServer().
		SpiritContractFile = new File((FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts"), File.separator + entity.m_5446_().getString() + ".spirits");
		try {
			// A missing file throws FileNotFoundException here, which goes to the outer catch, so
			// no entry changes and ContractAmount stays as it was.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// Lines are joined with no separator between them; JSON ignores line breaks outside
			// strings, so the parse gives the same object.
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// Gson returns null for an empty file, and the get on the next line then throws
			// NullPointerException, which neither IOException handler catches.
			PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Each of the twelve reads below needs its key present with a usable type: a missing
			// key makes get return null and the call throws NullPointerException, and a string
			// such as "abc" under Level makes getAsDouble throw NumberFormatException. Writing
			// each value back through its typed getter normalizes it, so a Level stored as 3 is
			// written out as 3.0.
			SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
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
			// Slot is compared as a double with whole numbers, so only exactly 1 to 6 select a
			// block; a value such as 2.5 or 7 selects none and the file is written back with only
			// the normalization.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 1) {
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// An uncontracted slot is left as it is and ContractAmount is not lowered, so
				// dismissing an empty slot again cannot keep pushing the count down.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					// The new count is the current value minus one, so a ContractAmount of 3
					// becomes 2. If the entity lacks the capability, orElse supplies a fresh
					// PlayerVariables only for this arithmetic and ifPresent below does nothing,
					// so no count changes.
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						// The lowered count is synced here, before the file is written; if a later
						// slot's read throws or the write fails, the count stays lowered while the
						// file still holds the spirit.
						capability.syncPlayerVariables(entity);
					});
					// All twelve fields are overwritten with false, empty strings or integer
					// zeros, so the entry keeps its full shape and the typed reads succeed on
					// later calls.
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
				}
			}
			// The entry goes back under its own key, whether it was only normalized or also reset.
			PlayerObject.add("Spirit1", SpiritObject);
			// Spirit2 through Spirit6 repeat the Spirit1 steps; every entry is read and normalized
			// whatever Slot holds, so a malformed later entry stops the whole call even when an
			// earlier slot was the one dismissed.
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
			// Matches only when Slot is exactly 2.0; the reset and decrement follow the same rules
			// as slot 1.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 2) {
				SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					// Same decrement as slot 1: one is taken off the current ContractAmount, and
					// nothing changes when the capability is absent.
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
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
				}
			}
			// Stores the second entry back before the third is read.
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
			// Matches only when Slot is exactly 3.0.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 3) {
				SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
				// Only a contracted third entry is cleared and counted down.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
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
				}
			}
			// Stores the third entry back before the fourth is read.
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
			// Matches only when Slot is exactly 4.0.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 4) {
				SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
				// Only a contracted fourth entry is cleared and counted down.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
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
				}
			}
			// Stores the fourth entry back before the fifth is read.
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
			// Matches only when Slot is exactly 5.0.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 5) {
				SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
				// Only a contracted fifth entry is cleared and counted down.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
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
				}
			}
			// Stores the fifth entry back before the sixth is read.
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
			// Matches only when Slot is exactly 6.0, the highest slot handled.
			if (DoubleArgumentType.getDouble(arguments, "Slot") == 6) {
				SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
				// Only a contracted sixth entry is cleared and counted down.
				if (SpiritObject.get("Contracted").getAsBoolean()) {
					double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ContractAmount - 1);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ContractAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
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
				}
			}
			// After this all six entries are in PlayerObject, so the write below has the complete
			// record.
			PlayerObject.add("Spirit6", SpiritObject);
			// Pretty printing writes the record indented, one field per line, instead of as a
			// single line.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter truncates the existing file and replaces its whole content with the
				// serialized PlayerObject.
				FileWriter fileWriter = new FileWriter(SpiritContractFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
