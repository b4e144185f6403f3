/*
 * Records a snapshot of each player who dies as a numbered JSON file in the taygetalibrary folder
 * under the game directory. The Forge death event reaches the private execute with the dying
 * entity's position and damage source, and non-player deaths are ignored. A shared cache file,
 * taygetalibrarycache.json, holds the next number to use. execute reads that number, writes it
 * back increased by one, then writes death<N>.book with the player's name, cause and place of
 * death, and values from their capability. The bookshelf procedure reads the same cache and book
 * files, so the key names written here must match what it reads.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class TaygetaLibraryBookOfDeadStoreProcedure {
	/**
	 * Fires for every living entity's death; the position passed on is where the entity stood at
	 * that moment.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(),
					event.getSource(), event.getEntity());
		}
	}

	public static void execute(double x, double y, double z, DamageSource damagesource, Entity entity) {
		execute(null, x, y, z, damagesource, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, DamageSource damagesource,
			Entity entity) {
		if (damagesource == null || entity == null)
			return;
		JsonArray JsonArray = new JsonArray();
		File file = new File("");
		File accountFile = new File("");
		JsonObject MainObj = new JsonObject();
		JsonObject SubObj = new JsonObject();
		JsonObject accountMain = new JsonObject();
		// cacheIndex stays 0 if the cache cannot be read. In that case Index is rewritten as 1 and
		// this record goes to death0.book.
		double cacheIndex = 0;
		// constructing cache index
		if (entity instanceof Player) {
			accountFile = new File((FMLPaths.GAMEDIR.get().toString() + "/taygetalibrary"),
					File.separator + "taygetalibrarycache.json");
			// A missing cache is created with Index 1, so the first recorded death becomes
			// death1.book and leaves Index at 2.
			if (!accountFile.exists()) {
				try {
					accountFile.getParentFile().mkdirs();
					accountFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				accountMain.addProperty("Index", Integer.valueOf(1));
				{
					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						FileWriter fileWriter = new FileWriter(accountFile);
						fileWriter.write(mainGSONBuilderVariable.toJson(accountMain));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(accountFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				accountMain = (new Gson()).fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Index is first written as the integer 1 and later as a double such as 2.0;
				// getAsDouble reads both forms.
				cacheIndex = accountMain.get("Index").getAsDouble();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Index moves past the number just claimed before the book is written, so the next
			// death gets a new file even if this write fails.
			accountMain.addProperty("Index", Double.valueOf(cacheIndex + 1));
			{
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					FileWriter fileWriter = new FileWriter(accountFile);
					fileWriter.write(mainGSONBuilderVariable.toJson(accountMain));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			// constructing filepath
			file = new File((FMLPaths.GAMEDIR.get().toString() + "/taygetalibrary"),
					File.separator + "death" + new DecimalFormat("##").format(cacheIndex) + ".book");
			{
				// The path above uses DecimalFormat("##"), which drops the fraction, so a
				// cacheIndex of 3.0 gives death3.book. An existing file of that name is
				// overwritten below by FileWriter rather than appended to.
				if (!file.exists()) {
					try {
						file.getParentFile().mkdirs();
						file.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				}
			}
			// registering data
			MainObj.addProperty("Name", entity.getDisplayName().getString());
			// Each value is read through a fresh capability lookup, with a new PlayerVariables
			// standing in when the capability is absent.
			MainObj.addProperty("Subrace", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).Subrace);
			// The cause text is the damage source object's string form, and the place joins the
			// raw double coordinates.
			MainObj.addProperty("DeathCause", "Cause of Death: " + damagesource);
			MainObj.addProperty("DiedLocation", "Died At: " + x + ", " + y + ", " + z);
			MainObj.addProperty("Swordsmanship",
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SwordPower);
			MainObj.addProperty("MaxHP", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).maxHP);
			MainObj.addProperty("MaxMana", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MaxMana);
			MainObj.addProperty("MaxOd", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).MaxOd);
			MainObj.addProperty("FulaExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).FulaExp);
			MainObj.addProperty("DonaExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).DonaExp);
			MainObj.addProperty("ShihaExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).ShihaExp);
			MainObj.addProperty("GoaExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).GoaExp);
			MainObj.addProperty("YinExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).YinExp);
			MainObj.addProperty("YangExp", (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).YangExp);
			MainObj.addProperty("Bewitched",
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).IsBewitched);
			MainObj.addProperty("CurseDoll",
					(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll);
			// SubObj is stored as an empty object.
			MainObj.add("SubObj", SubObj);
			{
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					FileWriter fileWriter = new FileWriter(file);
					fileWriter.write(mainGSONBuilderVariable.toJson(MainObj));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
	}
}
