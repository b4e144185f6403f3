/*
 * Sets AuthoritySlot3 from SlothFactor: "Unseen Hand" gives "Manipulate Hands" and "Veiled Force"
 * gives "Launch". Any other factor leaves the slot as it was.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot3Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the comparison uses a freshly built PlayerVariables and the
		// ifPresent below writes nothing, so the slot stays unchanged.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Manipulate Hands");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Launch");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
