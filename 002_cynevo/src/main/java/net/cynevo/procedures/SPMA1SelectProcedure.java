/*
 * Sets the player's SkillEquipSelected value to the word Spirit followed by the current
 * SpiritElementTemp, and syncs it to the client. For example, a SpiritElementTemp of Fire gives
 * Spirit Fire.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SPMA1SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		File File = new File("");
		JsonObject spirit1data = new JsonObject();
		JsonObject root = new JsonObject();
		String spiritName = "";
		{
			// An entity without the capability reads default variables here, and the write below
			// then does nothing.
			String _setval = "Spirit " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpiritElementTemp;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillEquipSelected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
