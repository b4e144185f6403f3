/*
 * Sets AuthoritySlot1 from the entity's SlothFactor: "Unseen Hand" gives "Manipulate Hands" and
 * "Veiled Force" gives "Launch". Any other factor leaves the slot unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot1Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, this test reads a fresh PlayerVariables and the ifPresent
		// write below does nothing, so no slot changes and nothing is synced.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Manipulate Hands");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Launch");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
