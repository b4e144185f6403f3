/*
 * Reports whether SlothFactor is one of the three factors that have a first ability. This is the
 * same set handled by SlothAbility1DisplayProcedure and SlothSlot1Ability1EquipProcedure, so the
 * three lists must be changed together.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothAbility1SlotButtonDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The || chain stops at the first match. Each operand re-reads the capability.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			return true;
		}
		return false;
	}
}
