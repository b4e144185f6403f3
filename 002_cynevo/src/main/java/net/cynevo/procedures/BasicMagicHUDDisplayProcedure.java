/*
 * Builds the HUD label for the selected basic spell from two player variables: AbilityIncrease
 * picks a prefix word and SpellSelect picks the spell name. Each comparison reads the capability
 * anew and falls back to a default PlayerVariables when it is absent. A null entity yields an
 * empty string.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class BasicMagicHUDDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The prefix stays empty for AbilityIncrease 1 and for any value outside 1 to 4, such as 0
		// or 5; values 2, 3 and 4 add a word with a trailing space.
		String spellLevel = "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1) {
			spellLevel = "";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2) {
			spellLevel = "El ";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3) {
			spellLevel = "Ul ";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4) {
			spellLevel = "Al ";
		}
		// SpellSelect 1 to 6 maps to a name with the prefix in front, so AbilityIncrease 3 and
		// SpellSelect 2 give "Ul Dona". The comparisons are exact on a double, so a value such as
		// 2.5 matches none of them.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 1) {
			return spellLevel + "Fula";
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 2) {
			return spellLevel + "Dona";
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 3) {
			return spellLevel + "Shiha";
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 4) {
			return spellLevel + "Goa";
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 5) {
			return spellLevel + "Shamak";
		} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).SpellSelect == 6) {
			return spellLevel + "Jiwald";
		}
		// Any other SpellSelect, including 0, returns "None" without the prefix, even at a higher
		// AbilityIncrease.
		return "None";
	}
}
