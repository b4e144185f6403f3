/*
 * Works like USHA1SelectProcedure but picks a different skill for each SlothFactor: "Unseen
 * Grasp", "Invisible Separate" or "Launch" goes into SkillEquipSelected, followed by a sync. An
 * unrecognised factor leaves the selection as it was.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class USHA2SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// SlothFactor is only read here and never written, so the three separate ifs act as
		// mutually exclusive cases.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			{
				String _setval = "Unseen Grasp";
				// Without the capability, nothing is written or synced, even though the test above
				// read defaults from a fresh PlayerVariables.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
			{
				String _setval = "Invisible Separate";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			{
				String _setval = "Launch";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
