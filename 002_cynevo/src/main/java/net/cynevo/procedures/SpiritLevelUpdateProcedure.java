/*
 * Runs when a player wakes up and re-levels every spirit in that player's contract file. A Forge
 * event hook and a public overload both hand off to one private method, which reads the per-world
 * JSON file, walks the fixed keys Spirit1 to Spirit6 in turn, and raises each contracted spirit's
 * Level from its Evolution Points. Each threshold a spirit passes also grants the matching
 * advancement. The whole object is then written back pretty-printed. No state is kept between
 * calls: every call re-reads the file from disk and rewrites it.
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

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber

public class SpiritLevelUpdateProcedure {

	/**
	 * Runs for every PlayerWakeUpEvent. The world passed on is whatever the player entity's
	 * m_9236_ call returns, and the event is passed along even though the private method never
	 * reads it.
	 */
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other code run the same update without an event by passing null in its place. The
	 * result is the same, because the event parameter is unused.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Single worker behind both entry points. It does read, update and write in one pass, and
	 * makes no change to the file unless the read and every Spirit1 to Spirit6 lookup succeed.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// With no entity there is no player name to build the file path from, so the call does
		// nothing.
		if (entity == null)
			return;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		 new JsonObject(); new JsonObject();

		 new JsonObject(); new JsonObject();

		 new JsonObject(); new JsonObject();
		// All file work happens only when m_5776_ on the world is false. Inside this block that
		// check is false again, so the ternary below always takes its ServerLifecycleHooks branch
		// to get the save folder name.
		if (!world.m_5776_()) {
			// The player's spirit contracts are stored per world, in a file named after the player
			SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/saves/"
					+ (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
							: ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_())
					+ "/rezero/spiritcontracts", File.separator + (entity.m_5446_().getString()) + ".spirits");
			// A missing file makes the FileReader throw FileNotFoundException, an IOException,
			// which lands in the outer catch. In that case nothing is created or written.
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// readLine drops line breaks, so the lines are joined directly. JSON outside
				// string values ignores whitespace, so the parse below is unaffected.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				// The reader is closed before any updates run, so the FileWriter later in this
				// method is not writing to a file that is still held open for reading.
				bufferedReader.close();
				// Gson returns null for an empty file, and the next line then fails with a
				// NullPointerException. That exception is not an IOException, so it leaves this
				// method instead of being caught below.
				PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Spirit1 to Spirit6 must each exist as a JSON object. If one is absent,
				// JsonObject.get returns null and the call on it throws, so the write at the end
				// is never reached.
				SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
				// Each field is read and stored again with the same value. The effect is a check
				// that all twelve fields exist with readable types, since a missing one throws at
				// its getAs call. Rewriting a number through getAsDouble stores it as a double, so
				// a stored Level of 1 is written back as 1.0.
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
			
			
			
			
			// Only contracted spirits are leveled. An uncontracted spirit keeps the Level it had
			// in the file.
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        // The three thresholds are separate ifs, not else-ifs. For example, 3000 points
		        // passes 500 and 2500 but not 10000: Level is set to 2, then 3, and both
		        // spirit_evolver and spirit_evolver_ii are granted. Level is never lowered here,
		        // and a spirit below 500 keeps its stored value.
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		// Advancements can only be granted through a ServerPlayer. For any other
		    		// entity the Level still changes but no advancement is given.
		    		if (entity instanceof ServerPlayer _player) {
		    			// The advancement is looked up by id through the player's f_8924_ field,
		    			// and its progress for this player is fetched on the next line.
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			// If the m_8193_ check on the progress is already true, nothing is done.
		    			// Otherwise every criterion name from m_8219_ is passed, with the
		    			// advancement, back to the player object that supplied the progress.
		    			// Running this again on every wake-up is therefore harmless once the check
		    			// holds.
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        // Reached whether or not the 500 branch ran. Because 2500 is at least 500, any
		        // spirit here has already passed through the Level 2 step above.
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        // At 10000 points or more the spirit reaches Level 4 and earns spirit_final_form.
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		// Numbers are stored as Integer here, so Gson writes this Level as 4, while
		    		// untouched Levels from the re-set block keep their double form.
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			// The updated object is put back under the same key, replacing what was there. It is
			// the same object that was read, so this only makes the replacement explicit.
			PlayerObject.add("Spirit1", SpiritObject);
			// From Spirit2 on, the object is fetched before the exists check on the next line, so
			// a missing key fails here whether or not the file exists.
			SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();

			// The file was already read successfully to reach this point, so this check only
			// passes when the file is still present on disk.
			if(SpiritContractFile.exists()==true) {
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
			
			
			// Same leveling rule as for Spirit1. Each spirit is judged only by its own points, so
			// two spirits at 600 points both ask for spirit_evolver, and the second request does
			// nothing because the progress check above then holds.
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			// Written back before the variable is pointed at the next spirit. Without this, the
			// changes would stay only on the object still held inside PlayerObject.
			PlayerObject.add("Spirit2", SpiritObject);

			// Spirit3 is handled exactly like Spirit2: fetch, re-set the fields if the file
			// exists, level if contracted, and store back.
			SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();

			if(SpiritContractFile.exists()==true) {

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
			
			
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			PlayerObject.add("Spirit3", SpiritObject);

			// Spirit4 follows the same steps. Its advancement checks run against the player's
			// current progress, so thresholds already granted for earlier spirits in this call are
			// skipped.
			SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();

			if(SpiritContractFile.exists()==true) {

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
			
			
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			PlayerObject.add("Spirit4", SpiritObject);

			// Spirit5 follows the same steps with the same three thresholds of 500, 2500 and 10000
			// points.
			SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();

			if(SpiritContractFile.exists()==true) {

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
			
			
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			PlayerObject.add("Spirit5", SpiritObject);

			// Spirit6 is the last key handled. Any other keys in PlayerObject are left as they are
			// and are written back unchanged.
			SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();

			if(SpiritContractFile.exists()==true) {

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
			
			
			if(SpiritObject.get("Contracted").getAsBoolean()==true) {
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 500) {
		    		SpiritObject.addProperty("Level", 2);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 2500) {
		    		SpiritObject.addProperty("Level", 3);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
		    	
		        }
		        if(SpiritObject.get("Evolution Points").getAsDouble() >= (double) 10000) {
		    		SpiritObject.addProperty("Level", 4);
		    		if (entity instanceof ServerPlayer _player) {
		    			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"));
		    			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
		    			if (!_ap.m_8193_()) {
		    				for (String criteria : _ap.m_8219_())
		    					_player.m_8960_().m_135988_(_adv, criteria);
		    			}
		    		}
				}
			

			}
			// At this point all six spirits have been stored back into PlayerObject, so the
			// serialized output holds every change made in this call.
			PlayerObject.add("Spirit6", SpiritObject);
			// Pretty printing makes the saved file multi-line. Reading it back later still works
			// because the reader joins the lines before parsing.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						// FileWriter replaces the file's contents, so the output is the full
						// PlayerObject, including any top-level keys besides the six spirits.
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
