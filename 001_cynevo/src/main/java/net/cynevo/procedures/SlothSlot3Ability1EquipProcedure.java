/*
 * Writes an ability name into AuthoritySlot3 chosen by SlothFactor: "Invisible Providence" gives
 * "Invisible Punch", "Unseen Hand" gives "Summon Hand" and "Veiled Force" gives "Crush". Unmatched
 * factors keep the slot's current value.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot3Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The three ifs are independent, yet they test one SlothFactor against three distinct
		// strings, so no more than one of them assigns the slot.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Invisible Providence")) {
			String _setval = ("Invisible Punch");
			// syncPlayerVariables runs right after each assignment.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Summon Hand");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Crush");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
