/*
 * Advances a player's selection one step when the "next" button is pressed. If beastification is
 * not selected, the specialty element cycles Wind → Earth → Water → Fire → Wind and is synced
 * after each change. When beastification is selected, the step goes to
 * BeastificationTypeNextButtonProcedure instead.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class MagicSpecialtyElementNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The element cycle runs only while IsBeastificationSelected is false; the flag is read
		// again at the second if rather than stored.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBeastificationSelected) {
			// Each branch re-reads the capability and compares with exact equals. Example: stored
			// "Water" matches the third test and becomes "Fire".
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Wind")) {
				String _setval = "Earth";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Earth")) {
				String _setval = "Water";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Water")) {
				String _setval = "Fire";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				String _setval = "Wind";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSpecialtyElement = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Delegation happens after the element block, and only when the flag is set.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBeastificationSelected) {
			BeastificationTypeNextButtonProcedure.execute(entity);
		}
	}
}
