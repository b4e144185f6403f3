/*
 * Writes an ability name into AuthoritySlot4 chosen by SlothFactor: "Invisible Providence" gives
 * "Invisible Punch", "Unseen Hand" gives "Summon Hand" and "Veiled Force" gives "Crush". Other
 * factors leave the slot untouched.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot4Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Although these are plain ifs and not else-ifs, each tests the same SlothFactor against a
		// different string, so at most one assigns AuthoritySlot4.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Invisible Providence")) {
			String _setval = ("Invisible Punch");
			// Each assignment is paired with a syncPlayerVariables call.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Summon Hand");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Crush");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
