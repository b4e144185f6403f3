/*
 * Sets AuthoritySlot4 from SlothFactor: "Unseen Hand" gives "Manipulate Hands" and "Veiled Force"
 * gives "Launch". Any other factor keeps the slot's current value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot4Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the test reads a new default PlayerVariables and ifPresent
		// makes no write, so nothing changes or syncs.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Manipulate Hands");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Launch");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
