/*
 * Turns the numeric Race stored in an entity's player-variables capability into a display label.
 * Values 1 to 7 map to fixed names; a null entity, or any other value, yields the empty string.
 * When the capability is absent, a fresh PlayerVariables is read instead, so the result then
 * depends on that object's default Race.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class RaceDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String Race = "";
		// Each test fetches the capability again. Because the compared values are distinct, at
		// most one branch assigns Race, and the order of the tests does not matter.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
			Race = "Human";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 2) {
			Race = "Spirit";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 3) {
			Race = "Elf";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 4) {
			Race = "Oni";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 5) {
			Race = "Half Elf";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 6) {
			Race = "Half Oni";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 7) {
			Race = "Beast Human";
		}
		return Race;
	}
}
