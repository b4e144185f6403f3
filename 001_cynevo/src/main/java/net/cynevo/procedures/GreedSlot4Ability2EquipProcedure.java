/*
 * Sets AuthoritySlot4 from GreedFactor: "Cor Leonis" stores "Track Allies", "Lion's Heart" stores
 * "Distort Self", and any other value leaves the slot unchanged. Each write is followed by
 * syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot4Ability2EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).GreedFactor.equals("Cor Leonis")) {
			{
				String _setval = "Track Allies";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// GreedFactor is read again here, but the branch above changes only AuthoritySlot4, so at
		// most one branch writes.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).GreedFactor.equals("Lion's Heart")) {
			{
				String _setval = "Distort Self";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
