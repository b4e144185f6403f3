/*
 * Sets AuthoritySlot2 from the entity's GreedFactor: "Cor Leonis" stores "Enable/Disable Burden",
 * "Lion's Heart" stores "Distort Item", and any other value leaves the slot as it was. Each write
 * is followed by syncPlayerVariables.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class GreedSlot2Ability3EquipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is compared against a fresh default, and ifPresent then
		// writes nothing.
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).GreedFactor.equals("Cor Leonis")) {
			{
				String _setval = "Enable/Disable Burden";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).GreedFactor.equals("Lion's Heart")) {
			{
				String _setval = "Distort Item";
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AuthoritySlot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
