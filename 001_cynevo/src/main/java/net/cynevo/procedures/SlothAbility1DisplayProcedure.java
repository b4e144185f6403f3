/*
 * Maps the player's SlothFactor to the name of its first ability. It returns "None" when the
 * factor is none of the three names assigned by SlothFactorItemInInventoryTickProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothAbility1DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// equals is exact and case-sensitive, so these strings must match the ones the tick
		// procedure stores. The factors are distinct, so at most one of these checks returns.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
			return "Invisible Punch";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			return "Summon Hand";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			return "Crush";
		}
		return "None";
	}
}
