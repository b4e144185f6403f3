/*
 * On the server, reads the player's spirit contract JSON file. If the first contracted spirit
 * matches the given element and is marked rebellious, a one-in-ten roll stores a random
 * AbilityIncrease from 1 to 4 and tells the player the spirit miscast. Nothing happens when the
 * file is missing or the world is client side.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.cynevo.network.CynevoModVariables;

public class SpiritRebelliousCheckProcedure {
	public static void execute(LevelAccessor world, Entity Player1, String Element) {
		if (Player1 == null || Element == null)
			return;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		if (!world.m_5776_()) {
			// The path is the game directory, then saves, the current world's folder name,
			// rezero/spiritcontracts, and the entity's display name plus .spirits. Because this
			// block runs only when the world is not client side, the ternary always takes the
			// ServerLifecycleHooks branch.
			SpiritContractFile = new File(
					FMLPaths.GAMEDIR.get().toString() + "/saves/" + ((world.m_5776_()) ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
							: ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts",
					File.separator + Player1.m_5446_().getString() + ".spirits");
			// The body expects a JSON file with a Spirit1 object holding Element, Rebellious and Name
			// fields.
			if (SpiritContractFile.exists()) {
				try {
					// Lines are joined without separators, which Gson tolerates for JSON content.
					BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					// Only the Spirit1 entry is consulted. Only IOException is caught, so
					// malformed JSON or a missing Spirit1, Element, Rebellious or Name field
					// propagates to the caller.
					SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
					// The 10 percent roll runs last, so randomness is drawn only when the element
					// matches and the spirit is rebellious.
					if (SpiritObject.get("Element").getAsString().equals(Element) && SpiritObject.get("Rebellious").getAsBoolean()
							&& Math.random() < 0.1) {
						double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						Player1.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbilityIncrease = _setval;
							capability.syncPlayerVariables(Player1);
						});
						// The message is sent only on the server side and only to a Player.
						if (Player1 instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(SpiritObject.get("Name").getAsString() + ' ' + "cast the wrong spell!"), true);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
