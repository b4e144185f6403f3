/*
 * Copies a skill name into SkillEquipSelected based on the entity's current SlothFactor, then
 * syncs the player variables. The recognised factors are "Unseen Hand", "Invisible Providence" and
 * "Veiled Force"; any other factor leaves SkillEquipSelected unchanged.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class USHA1SelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The capability is read again for each test. Only SkillEquipSelected is written, never
		// SlothFactor, so at most one of the three branches can fire per call.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Unseen Hand")) {
			{
				String _setval = "Manipulate Hands";
				// ifPresent skips both the write and the sync when the capability is absent, even
				// though the test above fell back to a fresh PlayerVariables.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Invisible Providence")) {
			{
				String _setval = "Invisible Punch";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor.equals("Veiled Force")) {
			{
				String _setval = "Crush";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillEquipSelected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
