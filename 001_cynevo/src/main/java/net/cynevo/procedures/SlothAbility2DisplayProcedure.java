/*
 * Maps SlothFactor to the name of a second ability. Only Unseen Hand and Veiled Force have one.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothAbility2DisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			return "Manipulate Hands";
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			return "Launch";
		}
		// Any other factor, including Invisible Providence, gives an empty string here, whereas
		// the first-ability lookup returns "None".
		return "";
	}
}
