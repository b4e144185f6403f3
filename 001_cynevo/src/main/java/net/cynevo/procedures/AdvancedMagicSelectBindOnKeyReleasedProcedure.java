/*
 * Steps AdvancedMagicSelect through 0, 1, 2, 3 and back to 0 on each call, writing every change
 * through the capability and syncing it.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class AdvancedMagicSelectBindOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicSelect <= 3) {
			{
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicSelect + 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Not an else: this re-reads the value just written, so 3 becomes 4 and is reset to 0
		// within the same call; any value already above 3 also resets to 0.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AdvancedMagicSelect > 3) {
			{
				double _setval = 0;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancedMagicSelect = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
