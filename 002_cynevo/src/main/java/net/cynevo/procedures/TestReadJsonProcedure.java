/*
 * Reads a JSON file named Dev.book from the taygetalibrary folder under the game directory and
 * shows its Name and DeathCause strings to the player as messages. Nothing happens when the entity
 * is null or the file is absent.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class TestReadJsonProcedure {

	public static void execute(Entity entity) {
		if(entity == null)
			return;
		File file = new File("");
		double index = 0;
		JsonArray Array = new JsonArray();
		JsonObject MainObj = new JsonObject();
		JsonObject SubObj = new JsonObject();
		// The child path starts with File.separator, giving a path such as
		// gamedir/taygetalibrary/Dev.book.
		file = new File((FMLPaths.GAMEDIR.get().toString()) + "/" + "taygetalibrary", File.separator + "Dev.book");
		if(file.exists()) {
			try {
				BufferedReader jsonobject = new BufferedReader(new FileReader(file));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined without separators, which JSON parsing accepts because line
				// breaks between tokens are only whitespace.
				while ((line = jsonobject.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				jsonobject.close();
				MainObj = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// An empty file parses to null and {} has size 0; both skip the reads. Otherwise
				// the object must hold SubObj as an object and Name and DeathCause as strings.
				if(MainObj != null && !(MainObj.size() == 0)) {
					SubObj = MainObj.get("SubObj").getAsJsonObject();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((MainObj.get("Name").getAsString())), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((MainObj.get("DeathCause").getAsString())), false);
				}
			} catch (IOException e) {
				// I/O errors are only printed, so the player gets no message.
				e.printStackTrace();
			}
		}
	}
}
