/*
 * Advances a per-player counter at the end of every player tick. Once the counter reaches 1200 for
 * a player whose SpiritAffinity flag is set, it resets the counter and grows the Evolution Points
 * of that player's contracted spirits. The spirits are stored as JSON objects Spirit1 through
 * Spirit6 in a per-player .spirits file under the world's save folder. The whole file is read into
 * one JsonObject, each slot is updated in place, and the file is rewritten pretty-printed. The
 * gain scales with each spirit's Friendliness, is multiplied by 1.25 under HasGatheringSpirits,
 * and grows by ten times the base when the player stands in the spirit's recorded biome.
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

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

/**
 * Registered on the Forge event bus, so the static onPlayerTick below receives player tick events
 * without being registered by hand.
 */
@Mod.EventBusSubscriber
public class SpiritTickingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Each player tick fires in a START phase and an END phase. Filtering to END makes the
		// counter advance once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and coordinates are passed through, so the biome lookup later
			// uses the player's position at the end of the tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event. It delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * A null entity returns at once, and work happens only when world.m_5776_() is false and
	 * entity.m_6084_() is true. For entities without the player-variables capability, reads fall
	 * back to a fresh PlayerVariables from orElse, while the ifPresent writes do nothing, so no
	 * count is stored for them.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are placeholders that are overwritten before use once the threshold is reached.
		// The empty File is replaced when the save path is built below.
		String currentbiome = "";
		double gatheringspiritsbuff = 0;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		if (!world.m_5776_() && entity.m_6084_()) {
			// The new count is the stored value plus one, written back and passed to
			// syncPlayerVariables. The check below reads the updated value, so a count of 1199
			// becomes 1200 and passes on this same tick.
			double newSpiritArtsTick = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).spiritArtsTick + 1;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spiritArtsTick = newSpiritArtsTick;
				capability.syncPlayerVariables(entity);
			});
			// Both conditions must hold. Without SpiritAffinity the counter is not reset here and
			// keeps climbing past 1200, so the first tick on which the flag is true with such a
			// count triggers a pass at once.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).spiritArtsTick >= 1200
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritAffinity) {
				// Logging is gated by the world-wide debugActive map variable.
				if ((CynevoModVariables.MapVariables.get(world).debugActive)) {
					CynevoMod.LOGGER.info("cynevo: Spirit Arts Tick called by " + entity.m_5446_().getString());
				}
				{
					// The counter is reset before any file work, so the next pass comes 1200
					// counted ticks later even if reading or writing the file fails.
					double _setval = (double) 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spiritArtsTick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Multiplier for every gain below: 1 normally, or 1.25 when HasGatheringSpirits is
				// set.
				gatheringspiritsbuff = 1;
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits) {
					gatheringspiritsbuff = 1.25;
				}
				// The checks run in order and the first match wins; any other biome leaves the
				// label as None. A spirit gets the biome bonus only if its stored Biome string
				// equals one of these labels exactly. The ids have no namespace, so
				// ResourceLocation resolves them under the default minecraft namespace.
				currentbiome = "None";
				if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("plains"))) {
					currentbiome = "Plains";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("desert"))) {
					currentbiome = "Desert";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("birch_forest"))) {
					currentbiome = "Birch Forest";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("forest"))) {
					currentbiome = "Forest";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("taiga"))) {
					currentbiome = "Taiga";
				} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("savanna"))) {
					currentbiome = "Savanna";
				}
				// The path is the game directory, then saves, the world folder name,
				// rezero/spiritcontracts, and a file named from entity.m_5446_().getString() with
				// a .spirits extension. Given the m_5776_() guard above, the ServerLifecycleHooks
				// branch of the ternary is the one reached here.
				SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts",
						File.separator + entity.m_5446_().getString() + ".spirits");
				// If there is no file, nothing is created and SpiritLevelUpdateProcedure is
				// skipped for this pass.
				if (SpiritContractFile.exists()) {
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String pulledstring;
						// Lines are joined without separators. JSON parsing does not need the line
						// breaks, so the whole file becomes one string.
						while ((pulledstring = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(pulledstring);
						}
						bufferedReader.close();
						// An empty file parses to null, and the get on the next line then throws a
						// NullPointerException. A missing key below does the same. That exception
						// is not an IOException, so it escapes both handlers, the file is left
						// unchanged and the level update is skipped.
						PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						{
							// Each of the six blocks handles one slot, and all six keys must be
							// present. The twelve reads that follow write each field back
							// unchanged. Level, Evolution Points, Friendliness, Potential and Mana
							// Capacity are stored back as doubles, so a stored 3 is written out as
							// 3.0.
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
							// Only contracted spirits gain points; the others are written back
							// with just the rewritten fields.
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								// Base gain is (1 + Friendliness * 0.05) * buff. With Friendliness
								// 4 and HasGatheringSpirits, that is 1.2 * 1.25 = 1.5 points.
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								// The biome bonus is added on top of the already raised total. In
								// the example above it adds 10 * 1.5 = 15, so the spirit gains
								// 16.5 in all.
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							// SpiritObject is the same instance that PlayerObject already holds,
							// so this put replaces the entry with itself.
							PlayerObject.add("Spirit1", SpiritObject);
						}
						{
							// Slots 2 to 6 repeat the same steps, so a change to the formula or
							// the fields has to be made in every block.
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
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							PlayerObject.add("Spirit2", SpiritObject);
						}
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
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							PlayerObject.add("Spirit3", SpiritObject);
						}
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
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							PlayerObject.add("Spirit4", SpiritObject);
						}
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
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							PlayerObject.add("Spirit5", SpiritObject);
						}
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
							if (SpiritObject.get("Contracted").getAsBoolean()) {
								SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (1 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								if (currentbiome.equals(SpiritObject.get("Biome").getAsString())) {
									SpiritObject.addProperty("Evolution Points", SpiritObject.get("Evolution Points").getAsDouble() + (10 * (1 + SpiritObject.get("Friendliness").getAsDouble() * 0.05) * gatheringspiritsbuff));
								}
							}
							PlayerObject.add("Spirit6", SpiritObject);
						}
						// Pretty printing spreads the rewritten file over many lines, which the
						// reader above handles by joining them.
						Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
						try {
							// FileWriter overwrites the existing content. A write failure is only
							// printed, and the run still goes on to the level update.
							FileWriter fileWriter = new FileWriter(SpiritContractFile);
							fileWriter.write(mainGSONBuilderVariable.toJson(PlayerObject));
							fileWriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// This runs after each pass in which the file existed and no unchecked
					// exception was thrown, whether or not the write succeeded.
					SpiritLevelUpdateProcedure.execute(world, entity);
				}
			}
		}
	}
}
