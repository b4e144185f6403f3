/*
 * Stores the first-ability name for the player's SlothFactor in AuthoritySlot1 and syncs it. It
 * uses the same factor-to-name mapping as SlothAbility1DisplayProcedure. An unmatched factor
 * leaves AuthoritySlot1 as it was; there is no "None" default here.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class SlothSlot1Ability1EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These ifs are independent, but each branch writes AuthoritySlot1 and leaves SlothFactor
		// alone. At most one factor name can match, so at most one branch fires.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
			{
				String _setval = "Invisible Punch";
				// When the capability is absent, ifPresent skips the write, even though the test
				// above read a default value.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			{
				String _setval = "Summon Hand";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Veiled Force maps to Crush here, matching the display procedure. Renaming an ability
		// means editing both files.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			{
				String _setval = "Crush";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
