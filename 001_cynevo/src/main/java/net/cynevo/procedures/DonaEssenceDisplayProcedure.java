/*
 * Builds a progress label from the entity's EarthEssence against a fixed goal of 20, using at most
 * two decimals. For example, 7.5 shows as "Essence to unlock: 7.5/20".
 */
package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class DonaEssenceDisplayProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty label, not a partial one.
		if (entity == null)
			return "";
		return "Essence to unlock: " + new DecimalFormat("##.##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthEssence) + "/20";
	}
}
