/*
 * Records a newly contracted spirit in the player's per-save contract file, a JSON document with
 * six slots named Spirit1 through Spirit6. The file is read whole and parsed with Gson. The first
 * slot whose Contracted flag is false is then filled in place, using values copied from the spirit
 * entity's persistent data plus the given element. The whole document is written back
 * pretty-printed, replacing the previous contents. Nothing happens when Player, Spirit or Element
 * is null, when world.m_5776_() is true, or when the file does not exist, because this method
 * never creates it.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Holds only the static execute entry point and keeps no state between calls.
 */
public class SpiritContractPersonalitySetProcedure {

	/**
	 * Player selects which file is edited, Spirit supplies every other copied value, and Element
	 * is stored as given in the chosen slot. world is not null-checked, so it must be non-null.
	 */
	public static void execute(LevelAccessor world, Entity Player, Entity Spirit, String Element) {
		if (Player == null || Spirit == null || Element == null)
			return;
		// These empty objects are defaults that parsing replaces; if the file is absent they are
		// never read or written.
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		JsonObject Spirit1 = new JsonObject();
		JsonObject Spirit2 = new JsonObject();
		JsonObject Spirit3 = new JsonObject();
		JsonObject Spirit4 = new JsonObject();
		JsonObject Spirit5 = new JsonObject();
		JsonObject Spirit6 = new JsonObject();
		// The contract file is only touched on the server side
		if (!world.m_5776_()) {
			// The File(parent, child) form joins the spiritcontracts folder under the current save
			// with a child name made of the separator, the string from Player.m_5446_() and
			// ".spirits". This block only runs when world.m_5776_() is false, so the ternary
			// always takes its ServerLifecycleHooks branch to get the save folder name.
			SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts",
					File.separator + Player.m_5446_().getString() + ".spirits");
			// With no file at this path, nothing is read or written.
			if (SpiritContractFile.exists()) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					// Lines are joined without separators, which is harmless for JSON because line
					// breaks only appear as whitespace between tokens.
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					// Each SpiritN key must exist and hold an object with a boolean Contracted
					// member. A missing key makes get return null, and the chained calls then
					// throw an exception that the IOException handlers do not catch.
					PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					Spirit1 = (PlayerObject.get("Spirit1").getAsJsonObject());
					Spirit2 = (PlayerObject.get("Spirit2").getAsJsonObject());
					Spirit3 = (PlayerObject.get("Spirit3").getAsJsonObject());
					Spirit4 = (PlayerObject.get("Spirit4").getAsJsonObject());
					Spirit5 = (PlayerObject.get("Spirit5").getAsJsonObject());
					Spirit6 = (PlayerObject.get("Spirit6").getAsJsonObject());
					// Slots are tried in order 1 to 6, and only the first uncontracted one is
					// filled. For example, with Spirit1 and Spirit2 contracted and Spirit3 free,
					// only Spirit3 changes. If all six are contracted, no branch runs and the file
					// is rewritten with unchanged content.
					if (!Spirit1.get("Contracted").getAsBoolean()) {
						// SpiritObject refers to the same object as the slot, so the addProperty
						// calls below edit Spirit1 inside PlayerObject directly; addProperty
						// replaces any value already stored under the same key.
						SpiritObject = Spirit1;
						SpiritObject.addProperty("Contracted", true);
						// Except for Element, each stored field comes from the spirit's persistent
						// data under the key shown. The data key Favorite Biome is stored in the
						// file as Biome.
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						// A new contract starts at 0 evolution points and level 1, whatever the
						// slot held before.
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					} else if (!Spirit2.get("Contracted").getAsBoolean()) {
						SpiritObject = Spirit2;
						SpiritObject.addProperty("Contracted", true);
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					} else if (!Spirit3.get("Contracted").getAsBoolean()) {
						SpiritObject = Spirit3;
						SpiritObject.addProperty("Contracted", true);
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					} else if (!Spirit4.get("Contracted").getAsBoolean()) {
						SpiritObject = Spirit4;
						SpiritObject.addProperty("Contracted", true);
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					} else if (!Spirit5.get("Contracted").getAsBoolean()) {
						SpiritObject = Spirit5;
						SpiritObject.addProperty("Contracted", true);
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					} else if (!Spirit6.get("Contracted").getAsBoolean()) {
						SpiritObject = Spirit6;
						SpiritObject.addProperty("Contracted", true);
						SpiritObject.addProperty("Name", Spirit.getPersistentData().m_128461_("Name"));
						SpiritObject.addProperty("Element", Element);
						SpiritObject.addProperty("TimeCycle", Spirit.getPersistentData().m_128471_("TimeCycle"));
						SpiritObject.addProperty("Biome", Spirit.getPersistentData().m_128461_("Favorite Biome"));
						SpiritObject.addProperty("Attitude", Spirit.getPersistentData().m_128471_("Attitude"));
						SpiritObject.addProperty("Rebellious", Spirit.getPersistentData().m_128471_("Rebellious"));
						SpiritObject.addProperty("Friendliness", Spirit.getPersistentData().m_128459_("Friendliness"));
						SpiritObject.addProperty("Potential", Spirit.getPersistentData().m_128459_("Potential"));
						SpiritObject.addProperty("Mana Capacity", Spirit.getPersistentData().m_128459_("Mana Capacity"));
						SpiritObject.addProperty("Evolution Points", 0);
						SpiritObject.addProperty("Level", 1);
					}
					// Adding the same objects back under their own keys leaves the document as it
					// already is after the in-place edit.
					PlayerObject.add("Spirit1", Spirit1);
					PlayerObject.add("Spirit2", Spirit2);
					PlayerObject.add("Spirit3", Spirit3);
					PlayerObject.add("Spirit4", Spirit4);
					PlayerObject.add("Spirit5", Spirit5);
					PlayerObject.add("Spirit6", Spirit6);
					// Pretty printing changes only whitespace, so the file stays readable by the
					// line-joining parse above.
					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						// FileWriter truncates the existing file, and the full serialized document
						// replaces it. A write failure is only printed, and the method then
						// returns normally.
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
	}
}
