/*
 * Writes the third Greed ability name, "Enable/Disable Burden" or "Distort Item", into
 * AuthoritySlot1 according to the stored factor, matching GreedAbility3DisplayProcedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot1Ability3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Cor Leonis")) {
			{
				String _setval = "Enable/Disable Burden";
				// Nothing is stored without the capability, and each stored value is synced
				// straight away.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The factor cannot match both names, so at most one label is written; any other factor
		// leaves AuthoritySlot1 as it was.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
				.equals("Lion's Heart")) {
			{
				String _setval = "Distort Item";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
