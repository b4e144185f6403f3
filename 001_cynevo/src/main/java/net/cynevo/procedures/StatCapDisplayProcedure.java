package net.cynevo.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class StatCapDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The 200 matches the spent-point cap the stat add procedures apply under STAT_LIMIT.
		return "Spent:" + new DecimalFormat("##").format((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SpentCultivationPoints) + "/200";
	}
}
