/*
 * Writes an ability name into AuthoritySlot2 chosen by the entity's SlothFactor: "Invisible
 * Providence" gives "Invisible Punch", "Unseen Hand" gives "Summon Hand" and "Veiled Force" gives
 * "Crush". Other factors leave the slot as it was.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot2Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These are three separate ifs rather than an else-if chain, but each compares the same
		// SlothFactor with a different string, so at most one branch writes.
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Invisible Providence")) {
			String _setval = ("Invisible Punch");
			// Each write is followed by syncPlayerVariables on the same entity.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Unseen Hand")) {
			String _setval = ("Summon Hand");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor).equals("Veiled Force")) {
			String _setval = ("Crush");
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AuthoritySlot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
